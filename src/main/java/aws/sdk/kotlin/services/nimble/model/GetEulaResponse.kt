/*
 * Wraps the agreement returned for a single lookup in an immutable response holding one nullable
 * Eula. The value is built through a Builder, using either the companion invoke or copy. equals
 * and hashCode delegate to the held Eula's own equality and hash, so two responses are equal when
 * their agreements match field by field.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEulaResponse private constructor(builder: Builder) {
    public val eula: Eula? = builder.eula
    override fun toString(): String = buildString {
        append("GetEulaResponse(")
        append("eula=$eula")
        append(")")
    }

    override fun hashCode(): Int {
        // A response with no eula hashes to 0.
        var result = eula?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEulaResponse

        if (eula != other.eula) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetEulaResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eula: Eula? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetEulaResponse) : this() {
            this.eula = x.eula
        }

        @PublishedApi
        internal fun build(): GetEulaResponse = GetEulaResponse(this)

        // Lets a caller build the nested Eula in place with a block instead of first constructing
        // one; each call replaces the previous value.
        public fun eula(block: Eula.Builder.() -> Unit) {
            this.eula = Eula.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetEulaResponse = Builder().apply(block).build()
    }
}
