/*
 * Carries four optional request fields, launchProfileId, maxResults, nextToken and studioId, as an
 * immutable value built through a Builder. The class itself checks nothing: any field may stay
 * null, and maxResults may take any Int, including zero or negative values. The companion invoke
 * and copy both run a caller block on a builder and then call build, which copies each builder
 * field into a val.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLaunchProfileMembersRequest private constructor(builder: Builder) {
    public val launchProfileId: String? = builder.launchProfileId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("ListLaunchProfileMembersRequest(")
        append("launchProfileId=$launchProfileId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplying by 31 before adding the
        // next hash, with null giving 0 and overflow wrapping; reordering the fields would change
        // the resulting values.
        var result = launchProfileId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLaunchProfileMembersRequest

        if (launchProfileId != other.launchProfileId) return false
        // Comparing Int? with != treats two nulls as equal and null against any number as unequal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLaunchProfileMembersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfileId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLaunchProfileMembersRequest) : this() {
            this.launchProfileId = x.launchProfileId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListLaunchProfileMembersRequest = ListLaunchProfileMembersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListLaunchProfileMembersRequest = Builder().apply(block).build()
    }
}
