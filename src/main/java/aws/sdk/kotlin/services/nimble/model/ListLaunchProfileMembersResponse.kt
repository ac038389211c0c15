/*
 * Holds a nullable list of LaunchProfileMembership entries and a nullable nextToken as an
 * immutable value with content-based equality, hashing and text form. New instances come from the
 * companion invoke or from copy. Both run the caller's block on a Builder before build passes it
 * to the private constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLaunchProfileMembersResponse private constructor(builder: Builder) {
    public val members: List<LaunchProfileMembership>? = builder.members
    public val nextToken: String? = builder.nextToken
    /**
     * Prints each field through its own toString, so a null field appears as null and a list shows
     * its elements in order.
     */
    override fun toString(): String = buildString {
        append("ListLaunchProfileMembersResponse(")
        append("members=$members,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = members?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLaunchProfileMembersResponse

        if (members != other.members) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLaunchProfileMembersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var members: List<LaunchProfileMembership>? = null
        public var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLaunchProfileMembersResponse) : this() {
            // Assigns references rather than contents, so the new builder and the source share the
            // same list object.
            this.members = x.members
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLaunchProfileMembersResponse = ListLaunchProfileMembersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListLaunchProfileMembersResponse = Builder().apply(block).build()
    }
}
