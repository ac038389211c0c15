/*
 * Holds three optional fields, maxResults, nextToken and studioId, as an immutable request value.
 * The class sets no limits, so maxResults can be null, zero, negative or any other Int. Values are
 * collected in a Builder and fixed by build; invoke and copy are the public entry points that run
 * a caller block on that builder.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudioMembersRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("ListStudioMembersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults 10 with both strings null gives 10, then 310, then 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudioMembersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStudioMembersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var studioId: String? = null
        // Marked @PublishedApi so the public inline invoke can call this internal constructor.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStudioMembersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListStudioMembersRequest = ListStudioMembersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Runs block on an empty builder; anything the block does not assign remains null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListStudioMembersRequest = Builder().apply(block).build()
    }
}
