/*
 * Bundles a nullable list of LaunchProfile items and a nullable nextToken into an immutable value
 * that compares, hashes and prints by content. A Builder collects the fields: invoke starts it
 * empty, copy starts it from an existing response, and build turns it into the instance.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLaunchProfilesResponse private constructor(builder: Builder) {
    public val launchProfiles: List<LaunchProfile>? = builder.launchProfiles
    public val nextToken: String? = builder.nextToken
    override fun toString(): String = buildString {
        append("ListLaunchProfilesResponse(")
        append("launchProfiles=$launchProfiles,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = launchProfiles?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for an object of any other class before the cast below can
        // run.
        if (other == null || this::class != other::class) return false

        other as ListLaunchProfilesResponse

        if (launchProfiles != other.launchProfiles) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The original response stays as it was; only the returned instance reflects the changes made
     * in block.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLaunchProfilesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfiles: List<LaunchProfile>? = null
        public var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLaunchProfilesResponse) : this() {
            this.launchProfiles = x.launchProfiles
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLaunchProfilesResponse = ListLaunchProfilesResponse(this)

        // Returns the same builder without altering any field.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListLaunchProfilesResponse = Builder().apply(block).build()
    }
}
