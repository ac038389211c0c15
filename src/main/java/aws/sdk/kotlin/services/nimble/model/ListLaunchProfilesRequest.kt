/*
 * Collects five optional fields, maxResults, nextToken, principalId, a list of LaunchProfileState
 * values and studioId, into an immutable request value. Every field defaults to null and the class
 * applies no checks, so an empty states list and a null one remain distinct values. Callers create
 * it through the companion invoke or derive a changed version with copy; both route through
 * Builder and build.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLaunchProfilesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principalId: String? = builder.principalId
    public val states: List<LaunchProfileState>? = builder.states
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("ListLaunchProfilesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principalId=$principalId,")
        append("states=$states,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // With five fields the first hash is multiplied by 31 four times; for example, maxResults
        // 1 with every other field null gives 1 * 31^4 = 923521.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (states?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLaunchProfilesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principalId != other.principalId) return false
        // An empty states list and a null one compare unequal. Lists holding the same states in a
        // different order are also unequal.
        if (states != other.states) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Passing no block gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLaunchProfilesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var principalId: String? = null
        public var states: List<LaunchProfileState>? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLaunchProfilesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principalId = x.principalId
            this.states = x.states
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListLaunchProfilesRequest = ListLaunchProfilesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListLaunchProfilesRequest = Builder().apply(block).build()
    }
}
