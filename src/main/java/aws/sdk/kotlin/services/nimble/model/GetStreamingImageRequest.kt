/*
 * Request value naming one streaming image within one studio through two nullable ids. It is
 * created by running a caller block on a Builder, either a fresh one through the companion invoke
 * or one seeded from an existing request through copy, and then calling build. equals, hashCode
 * and toString all cover streamingImageId followed by studioId.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStreamingImageRequest private constructor(builder: Builder) {
    public val streamingImageId: String? = builder.streamingImageId
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("GetStreamingImageRequest(")
        append("streamingImageId=$streamingImageId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = streamingImageId?.hashCode() ?: 0
        // Example: only studioId set, with hash s, gives 31*0+s = s; only streamingImageId set,
        // with hash i, gives 31i.
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamingImageRequest

        // A mismatch in either id makes the requests unequal; both must match, nulls included.
        if (streamingImageId != other.streamingImageId) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Any field that block leaves untouched keeps this request's value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamingImageId: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStreamingImageRequest) : this() {
            this.streamingImageId = x.streamingImageId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetStreamingImageRequest = GetStreamingImageRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetStreamingImageRequest = Builder().apply(block).build()
    }
}
