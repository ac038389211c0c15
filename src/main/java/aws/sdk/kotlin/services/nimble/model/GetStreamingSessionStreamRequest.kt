/*
 * Carries three optional identifiers for a stream request, sessionId, streamId and studioId, as an
 * immutable value made from a mutable Builder. Values flow from a caller's lambda into the
 * Builder, then through build into the private constructor, which copies each property. equals
 * compares all three fields, and hashCode folds them with the multiplier 31, so swapping two field
 * values usually changes the hash.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetStreamingSessionStreamRequest private constructor(builder: Builder) {
    public val sessionId: kotlin.String? = builder.sessionId
    public val streamId: kotlin.String? = builder.streamId
    public val studioId: kotlin.String? = builder.studioId
    override fun toString(): String = buildString {
        append("GetStreamingSessionStreamRequest(")
        append("sessionId=$sessionId,")
        append("streamId=$streamId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // With hashes a, b and c for sessionId, streamId and studioId the result is 31*(31*a+b)+c,
        // and a null field contributes 0 at its position.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (streamId?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object of another class before the cast below.
        if (other == null || this::class != other::class) return false

        other as GetStreamingSessionStreamRequest

        if (sessionId != other.sessionId) return false
        if (streamId != other.streamId) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingSessionStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: kotlin.String? = null

        public var streamId: kotlin.String? = null

        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStreamingSessionStreamRequest) : this() {
            this.sessionId = x.sessionId
            this.streamId = x.streamId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetStreamingSessionStreamRequest = GetStreamingSessionStreamRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStreamingSessionStreamRequest = Builder().apply(block).build()
    }
}
