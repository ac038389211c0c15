/*
 * Request value that names one license agreement by its nullable eulaId. It is built by running a
 * caller block on a Builder through the companion invoke, or on a Builder seeded from an existing
 * request through copy. Equality, hash and string form depend only on eulaId.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEulaRequest private constructor(builder: Builder) {
    public val eulaId: String? = builder.eulaId
    override fun toString(): String = buildString {
        append("GetEulaRequest(")
        append("eulaId=$eulaId")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just that string's hash, or 0 when eulaId is null.
        var result = eulaId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEulaRequest

        if (eulaId != other.eulaId) return false

        return true
    }

    /**
     * Example: copy { eulaId = "x" } returns a new request with eulaId "x", and the receiver still
     * holds its old id.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetEulaRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eulaId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetEulaRequest) : this() {
            this.eulaId = x.eulaId
        }

        @PublishedApi
        internal fun build(): GetEulaRequest = GetEulaRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetEulaRequest = Builder().apply(block).build()
    }
}
