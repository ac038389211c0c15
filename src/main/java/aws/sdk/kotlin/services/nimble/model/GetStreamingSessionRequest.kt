/*
 * Holds the two optional identifiers of a get-streaming-session request as an immutable value.
 * Callers fill a mutable Builder through a lambda given to the companion invoke or to copy. build
 * hands the Builder to the private constructor, which reads each property once. Equality, hashing
 * and the printed form all use both fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetStreamingSessionRequest private constructor(builder: Builder) {
    public val sessionId: kotlin.String? = builder.sessionId
    public val studioId: kotlin.String? = builder.studioId
    override fun toString(): String = buildString {
        append("GetStreamingSessionRequest(")
        append("sessionId=$sessionId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a request with both ids null gives 31*0+0 = 0.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamingSessionRequest

        if (sessionId != other.sessionId) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Seeds a Builder with the current values, applies block and builds a separate instance; with
     * the default empty block the result equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: kotlin.String? = null

        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor(x: GetStreamingSessionRequest) : this() {
            this.sessionId = x.sessionId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetStreamingSessionRequest = GetStreamingSessionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStreamingSessionRequest = Builder().apply(block).build()
    }
}
