/*
 * Immutable description of a streaming image with four optional strings and value-based equality.
 * Instances come from the companion invoke, which fills an empty Builder, or from copy, which
 * seeds a Builder with this instance's fields. Either way, the caller's block runs before build,
 * which applies no checks.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamingImage private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val owner: String? = builder.owner
    public val streamingImageId: String? = builder.streamingImageId
    override fun toString(): String = buildString {
        append("StreamingImage(")
        append("description=$description,")
        append("name=$name,")
        append("owner=$owner,")
        append("streamingImageId=$streamingImageId")
        append(")")
    }

    /**
     * Nulls contribute 0 and each field is folded with the 31 multiplier, so the same text moved
     * to a different field usually hashes differently.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (streamingImageId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so no other type compares equal, even with the same four values.
        if (other == null || this::class != other::class) return false

        other as StreamingImage

        if (description != other.description) return false
        if (name != other.name) return false
        if (owner != other.owner) return false
        if (streamingImageId != other.streamingImageId) return false

        return true
    }

    /**
     * Returns a new object; with the default empty block, it equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StreamingImage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var owner: String? = null
        public var streamingImageId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamingImage) : this() {
            this.description = x.description
            this.name = x.name
            this.owner = x.owner
            this.streamingImageId = x.streamingImageId
        }

        @PublishedApi
        internal fun build(): StreamingImage = StreamingImage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingImage = Builder().apply(block).build()
    }
}
