package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudioComponentsRequest private constructor(builder: Builder) {
    /**
     * <p>The API page size.</p>
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * <p>The API page token. Use the token that is returned from a previous ListStudioComponents API call (if results are paginated).</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>Filters the settings to include only those studio components that have the specified states.</p>
     */
    public val states: List<aws.sdk.kotlin.services.nimble.model.StudioComponentState>? = builder.states
    /**
     * <p>The studio ID.</p>
     */
    public val studioId: kotlin.String? = builder.studioId
    /**
     * <p>Filters the settings to include only those studio components that have the specified types.</p>
     */
    public val types: List<aws.sdk.kotlin.services.nimble.model.StudioComponentType>? = builder.types

    public companion object {
        /**
         * Builds from a fresh Builder. With an empty block, every field, studioId included, is
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudioComponentsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStudioComponentsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("states=$states,")
        append("studioId=$studioId,")
        append("types=$types")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int is its own hash, so a null or 0 maxResults both start the hash at 0, though
        // equals still tells them apart. With maxResults = 5 and everything else null, the hash is
        // 5 × 31^4 = 4617605.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (states?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        result = 31 * result + (types?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudioComponentsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // Lists compare element by element in order, so states [A, B] and [B, A] make unequal
        // requests. The same holds for types.
        if (states != other.states) return false
        if (studioId != other.studioId) return false
        if (types != other.types) return false

        return true
    }

    /**
     * Builder(this) carries over all five fields, including both lists by reference, before the
     * block runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStudioComponentsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>The API page size.</p>
         */
        public var maxResults: kotlin.Int? = null
        /**
         * <p>The API page token. Use the token that is returned from a previous ListStudioComponents API call (if results are paginated).</p>
         */
        public var nextToken: kotlin.String? = null
        /**
         * <p>Filters the settings to include only those studio components that have the specified states.</p>
         */
        public var states: List<aws.sdk.kotlin.services.nimble.model.StudioComponentState>? = null
        /**
         * <p>The studio ID.</p>
         */
        public var studioId: kotlin.String? = null
        /**
         * <p>Filters the settings to include only those studio components that have the specified types.</p>
         */
        public var types: List<aws.sdk.kotlin.services.nimble.model.StudioComponentType>? = null

        /**
         * PublishedApi lets the public inline copy call this constructor and build once it is
         * inlined into callers' code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStudioComponentsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.states = x.states
            this.studioId = x.studioId
            this.types = x.types
        }

        @PublishedApi
        internal fun build(): ListStudioComponentsRequest = ListStudioComponentsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
