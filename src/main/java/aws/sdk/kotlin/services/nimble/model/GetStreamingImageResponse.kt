/*
 * Holds one streaming image in an immutable, nullable field. The value is built through a Builder,
 * using either the companion invoke or copy, both of which run a caller block and then call build.
 * equals, hashCode and toString delegate to the held StreamingImage.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStreamingImageResponse private constructor(builder: Builder) {
    public val streamingImage: StreamingImage? = builder.streamingImage
    override fun toString(): String = buildString {
        append("GetStreamingImageResponse(")
        append("streamingImage=$streamingImage")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty response hashes to 0; otherwise the hash is the image's own hash.
        var result = streamingImage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamingImageResponse

        if (streamingImage != other.streamingImage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamingImage: StreamingImage? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStreamingImageResponse) : this() {
            this.streamingImage = x.streamingImage
        }

        @PublishedApi
        internal fun build(): GetStreamingImageResponse = GetStreamingImageResponse(this)

        // Builds the nested image from block and replaces any image set earlier on this builder.
        public fun streamingImage(block: StreamingImage.Builder.() -> Unit) {
            this.streamingImage = StreamingImage.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetStreamingImageResponse = Builder().apply(block).build()
    }
}
