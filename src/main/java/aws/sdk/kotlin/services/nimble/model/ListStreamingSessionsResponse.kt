package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamingSessionsResponse private constructor(builder: Builder) {
    /**
     * <p>The token to pass in to a subsequent list streaming session request to obtain the subsequent page of results.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>A collection of streaming sessions.</p>
     */
    public val sessions: List<aws.sdk.kotlin.services.nimble.model.StreamingSession>? = builder.sessions

    public companion object {
        /**
         * Fields the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamingSessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStreamingSessionsResponse(")
        append("nextToken=$nextToken,")
        append("sessions=$sessions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Uses the list's own hashCode, so responses with equal sessions in the same order hash
        // alike. A null list adds 0.
        result = 31 * result + (sessions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStreamingSessionsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements pairwise in order, so the same sessions in another order
        // make the responses unequal.
        if (sessions != other.sessions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamingSessionsResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>The token to pass in to a subsequent list streaming session request to obtain the subsequent page of results.</p>
         */
        public var nextToken: kotlin.String? = null
        /**
         * <p>A collection of streaming sessions.</p>
         */
        public var sessions: List<aws.sdk.kotlin.services.nimble.model.StreamingSession>? = null

        @PublishedApi
        internal constructor()
        /**
         * Takes the same sessions list reference, so a copy shares that list with this response
         * rather than duplicating it.
         */
        @PublishedApi
        internal constructor(x: ListStreamingSessionsResponse) : this() {
            this.nextToken = x.nextToken
            this.sessions = x.sessions
        }

        @PublishedApi
        internal fun build(): ListStreamingSessionsResponse = ListStreamingSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
