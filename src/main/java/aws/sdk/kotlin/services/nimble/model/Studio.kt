/*
 * Immutable value with three optional text fields, displayName, studioId and studioName, built
 * through a nested Builder. The companion invoke and copy both fill a Builder inside a lambda and
 * call build, which passes it to the private constructor. equals, hashCode and toString cover all
 * three fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Studio private constructor(builder: Builder) {
    public val displayName: String? = builder.displayName
    public val studioId: String? = builder.studioId
    public val studioName: String? = builder.studioName
    override fun toString(): String = buildString {
        append("Studio(")
        append("displayName=$displayName,")
        append("studioId=$studioId,")
        append("studioName=$studioName")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only studioId set to a string of hash h, result goes 0, then h, then 31 *
        // h + 0, so the hash is 31 * h.
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (studioId?.hashCode() ?: 0)
        result = 31 * result + (studioName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Studio

        if (displayName != other.displayName) return false
        if (studioId != other.studioId) return false
        if (studioName != other.studioName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Studio = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var displayName: String? = null
        public var studioId: String? = null
        public var studioName: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Studio) : this() {
            this.displayName = x.displayName
            this.studioId = x.studioId
            this.studioName = x.studioName
        }

        @PublishedApi
        internal fun build(): Studio = Studio(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Studio = Builder().apply(block).build()
    }
}
