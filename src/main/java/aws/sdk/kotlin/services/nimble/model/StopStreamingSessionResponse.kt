/*
 * Holds the optional StreamingSession returned by a stop streaming session call as an immutable
 * value. It is created only through the nested Builder, via the companion invoke or via copy from
 * an existing response. Equality, hashing and the text form depend on the session field alone.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopStreamingSessionResponse private constructor(builder: Builder) {
    /**
     * A streaming session.
     */
    public val session: StreamingSession? = builder.session

    override fun toString(): kotlin.String = buildString {
        append("StopStreamingSessionResponse(")
        append("session=$session")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = session.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopStreamingSessionResponse

        if (session != other.session) return false

        return true
    }

    /**
     * The builder starts from this response's session, so an empty block gives an equal but
     * separate response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopStreamingSessionResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopStreamingSessionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var session: StreamingSession? = null

        @PublishedApi
        internal constructor(x: StopStreamingSessionResponse) : this() {
            this.session = x.session
        }

        @PublishedApi
        internal fun build(): StopStreamingSessionResponse = StopStreamingSessionResponse(this)

        /**
         * Replaces any session set earlier with one built from the block through
         * StreamingSession's own builder.
         */
        public fun session(block: StreamingSession.Builder.() -> kotlin.Unit) {
            this.session = StreamingSession.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}
