/*
 * Holds the inputs for changing a streaming image as an immutable value of five nullable fields,
 * which the private constructor takes from a Builder. The companion invoke builds from an empty
 * Builder, and copy starts from the current fields, so a block in copy only has to set what
 * differs. Neither path checks that any field is present.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStreamingImageRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val streamingImageId: String? = builder.streamingImageId
    public val studioId: String? = builder.studioId
    /**
     * All five fields are printed as they are; no value here is redacted.
     */
    override fun toString(): String = buildString {
        append("UpdateStreamingImageRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("streamingImageId=$streamingImageId,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Folds the fields in declaration order as 31 * result + hash, null as 0; if only studioId is
     * set, the result is just that string's hash, because it is the last field folded.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (streamingImageId?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only for the same exact class and matching fields, clientToken
     * included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStreamingImageRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (streamingImageId != other.streamingImageId) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * copy keeps clientToken unless block changes it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStreamingImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var name: String? = null
        public var streamingImageId: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStreamingImageRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            this.streamingImageId = x.streamingImageId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): UpdateStreamingImageRequest = UpdateStreamingImageRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStreamingImageRequest = Builder().apply(block).build()
    }
}
