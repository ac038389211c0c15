/*
 * Wraps the StreamingSession returned when a session is started, and is built through a Builder in
 * the same way as the request. invoke builds from scratch, and copy rebuilds from an existing
 * response with the block's changes applied.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartStreamingSessionResponse private constructor(builder: Builder) {
    /**
     * The started streaming session.
     */
    public val session: aws.sdk.kotlin.services.nimble.model.StreamingSession? = builder.session

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionResponse = Builder().apply(block).build()
    }

    /**
     * Includes the session through its own toString, so whatever StreamingSession prints appears
     * inside the parentheses.
     */
    override fun toString(): String = buildString {
        append("StartStreamingSessionResponse(")
        append("session=${ session }")
        append(")")
    }

    override fun hashCode(): Int {
        // A null session hashes to 0, so two responses with no session are equal and hash alike.
        var result = session?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartStreamingSessionResponse

        if (session != other.session) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The started streaming session.
         */
        public var session: aws.sdk.kotlin.services.nimble.model.StreamingSession? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.nimble.model.StartStreamingSessionResponse) : this() {
            this.session = x.session
        }
        // The private constructor reads session from the builder once, so later changes to the
        // Builder do not affect a response that is already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionResponse = StartStreamingSessionResponse(this)
        /**
         * Builds the streaming session with the given block.
         */
        public inline fun session(block: StreamingSession.Builder.() -> Unit) { session = StreamingSession.invoke(block) }

        // Leaves session as it was set, including null; nothing fills a missing value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
