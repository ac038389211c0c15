/*
 * Carries the inputs for stopping a streaming session as an immutable value: client token, session
 * ID, studio ID and volume retention mode, all optional. The class can be created only through its
 * Builder. The companion invoke fills that builder from a block, and copy pre-fills it from an
 * existing request before applying changes. toString, hashCode and equals each walk the four
 * fields in declaration order, so requests with equal fields are equal and hash alike.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Stops a streaming session.
 */
public class StopStreamingSessionRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The ID of the streaming session.
     */
    public val sessionId: kotlin.String? = builder.sessionId
    /**
     * The studio ID.
     */
    public val studioId: kotlin.String? = builder.studioId
    /**
     * How the session's streaming volume is retained.
     */
    public val volumeRetentionMode: VolumeRetentionMode? = builder.volumeRetentionMode

    override fun toString(): kotlin.String = buildString {
        append("StopStreamingSessionRequest(")
        append("clientToken=$clientToken,")
        append("sessionId=$sessionId,")
        append("studioId=$studioId,")
        append("volumeRetentionMode=$volumeRetentionMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the field hashes left to right as result = 31 * result + next, with null counting
        // as 0, so a request with all four fields unset hashes to 0.
        var result = clientToken.hashCode()
        result = 31 * result + (sessionId.hashCode())
        result = 31 * result + (studioId.hashCode())
        result = 31 * result + (volumeRetentionMode.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as StopStreamingSessionRequest

        if (clientToken != other.clientToken) return false
        if (sessionId != other.sessionId) return false
        if (studioId != other.studioId) return false
        if (volumeRetentionMode != other.volumeRetentionMode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopStreamingSessionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopStreamingSessionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null
        public var sessionId: kotlin.String? = null
        public var studioId: kotlin.String? = null
        public var volumeRetentionMode: VolumeRetentionMode? = null

        @PublishedApi
        internal constructor(x: StopStreamingSessionRequest) : this() {
            this.clientToken = x.clientToken
            this.sessionId = x.sessionId
            this.studioId = x.studioId
            this.volumeRetentionMode = x.volumeRetentionMode
        }

        @PublishedApi
        internal fun build(): StopStreamingSessionRequest = StopStreamingSessionRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
