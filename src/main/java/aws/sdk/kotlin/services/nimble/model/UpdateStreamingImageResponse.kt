/*
 * Wraps the streaming image returned by an update in an immutable value with one field, filled
 * from a Builder either by assignment or by the streamingImage block function.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStreamingImageResponse private constructor(builder: Builder) {
    public val streamingImage: StreamingImage? = builder.streamingImage
    override fun toString(): String = buildString {
        append("UpdateStreamingImageResponse(")
        append("streamingImage=$streamingImage")
        append(")")
    }

    /**
     * With a single field the hash is that field's hash, or 0 for null, and equals compares only
     * that field after the class check.
     */
    override fun hashCode(): Int {
        var result = streamingImage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStreamingImageResponse

        if (streamingImage != other.streamingImage) return false

        return true
    }

    /**
     * copy reuses the same StreamingImage object unless block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStreamingImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamingImage: StreamingImage? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStreamingImageResponse) : this() {
            this.streamingImage = x.streamingImage
        }

        @PublishedApi
        internal fun build(): UpdateStreamingImageResponse = UpdateStreamingImageResponse(this)

        // Constructs a StreamingImage from block through its companion invoke and assigns it,
        // replacing any image set before rather than merging with it.
        public fun streamingImage(block: StreamingImage.Builder.() -> Unit) {
            this.streamingImage = StreamingImage.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStreamingImageResponse = Builder().apply(block).build()
    }
}
