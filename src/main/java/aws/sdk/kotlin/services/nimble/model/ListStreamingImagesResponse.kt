/*
 * Pairs a nullable nextToken with a nullable list of StreamingImage items in an immutable value
 * whose equality, hash and text form follow its contents. Construction goes through Builder only:
 * invoke starts from nulls and copy from an existing instance. Each runs the caller block before
 * build.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamingImagesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val streamingImages: List<StreamingImage>? = builder.streamingImages
    override fun toString(): String = buildString {
        append("ListStreamingImagesResponse(")
        append("nextToken=$nextToken,")
        append("streamingImages=$streamingImages")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list counts as 0, so a response with only nextToken set hashes to 31 times that
        // string's hash.
        result = 31 * result + (streamingImages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStreamingImagesResponse

        if (nextToken != other.nextToken) return false
        if (streamingImages != other.streamingImages) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStreamingImagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var streamingImages: List<StreamingImage>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStreamingImagesResponse) : this() {
            this.nextToken = x.nextToken
            // Shares the source's list reference rather than building a new list.
            this.streamingImages = x.streamingImages
        }

        @PublishedApi
        internal fun build(): ListStreamingImagesResponse = ListStreamingImagesResponse(this)

        // Leaves every field as set and returns this builder.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListStreamingImagesResponse = Builder().apply(block).build()
    }
}
