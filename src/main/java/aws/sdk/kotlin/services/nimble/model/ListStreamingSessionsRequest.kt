package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Instances come only from a Builder, through the companion invoke or copy, because the
 * constructor is private.
 */
public class ListStreamingSessionsRequest private constructor(builder: Builder) {
    /**
     * <p>Filters the response of the list streaming session operation for streaming sessions that were created by the specified user ID.</p>
     */
    public val createdBy: kotlin.String? = builder.createdBy
    /**
     * <p>The token returned by a previous list streaming session request, passed in to obtain the subsequent page of results.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>Filters the response of the list streaming session operation for streaming sessions that are owned by the specified user ID.</p>
     */
    public val ownedBy: kotlin.String? = builder.ownedBy
    /**
     * <p>Filters the response of the list streaming session operation for streaming sessions that have the specified session IDs.</p>
     */
    public val sessionIds: kotlin.String? = builder.sessionIds
    /**
     * <p>Filters the response of the list streaming session operation for streaming sessions that belong to the specified studio ID.</p>
     */
    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        /**
         * Every builder field starts null, so any field the block leaves unset is null in the
         * request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStreamingSessionsRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    /**
     * A null field prints as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListStreamingSessionsRequest(")
        append("createdBy=$createdBy,")
        append("nextToken=$nextToken,")
        append("ownedBy=$ownedBy,")
        append("sessionIds=$sessionIds,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Mixes the fields in the same order equals checks them, with a null field adding 0, so equal
     * requests always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdBy?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (sessionIds?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is, so an instance only ever equals another
        // ListStreamingSessionsRequest.
        if (other == null || this::class != other::class) return false

        other as ListStreamingSessionsRequest

        if (createdBy != other.createdBy) return false
        if (nextToken != other.nextToken) return false
        if (ownedBy != other.ownedBy) return false
        if (sessionIds != other.sessionIds) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, so the block overrides only what it
     * sets. An empty block yields a new, equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStreamingSessionsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>Filters the response of the list streaming session operation for streaming sessions that were created by the specified user ID.</p>
         */
        public var createdBy: kotlin.String? = null
        /**
         * <p>The token returned by a previous list streaming session request, passed in to obtain the subsequent page of results.</p>
         */
        public var nextToken: kotlin.String? = null
        /**
         * <p>Filters the response of the list streaming session operation for streaming sessions that are owned by the specified user ID.</p>
         */
        public var ownedBy: kotlin.String? = null
        /**
         * <p>Filters the response of the list streaming session operation for streaming sessions that have the specified session IDs.</p>
         */
        public var sessionIds: kotlin.String? = null
        /**
         * <p>Filters the response of the list streaming session operation for streaming sessions that belong to the specified studio ID.</p>
         */
        public var studioId: kotlin.String? = null

        /**
         * PublishedApi on the constructors and build lets the public inline copy reach these
         * internal members once it is inlined into callers' code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStreamingSessionsRequest) : this() {
            this.createdBy = x.createdBy
            this.nextToken = x.nextToken
            this.ownedBy = x.ownedBy
            this.sessionIds = x.sessionIds
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListStreamingSessionsRequest = ListStreamingSessionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
