/*
 * Describes one launch profile: its description, id, name and state, the lists of protocol
 * versions and studio component ids, and its stream configuration. Every field is nullable and is
 * fixed at build time. The companion invoke or copy runs a caller block on a Builder, and build
 * copies all seven fields into the immutable instance. equals and hashCode walk the fields in one
 * fixed order, so an instance's hash stays stable for its lifetime as long as the lists it holds
 * are not changed elsewhere.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LaunchProfile private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val launchProfileId: String? = builder.launchProfileId
    public val launchProfileProtocolVersions: List<String>? = builder.launchProfileProtocolVersions
    public val name: String? = builder.name
    /**
     * Holds one of the LaunchProfileState cases, or SdkUnknown when fromValue met a string that
     * none of the known cases match.
     */
    public val state: LaunchProfileState? = builder.state
    public val streamConfiguration: StreamConfiguration? = builder.streamConfiguration
    public val studioComponentIds: List<String>? = builder.studioComponentIds
    override fun toString(): String = buildString {
        append("LaunchProfile(")
        append("description=$description,")
        append("launchProfileId=$launchProfileId,")
        append("launchProfileProtocolVersions=$launchProfileProtocolVersions,")
        append("name=$name,")
        append("state=$state,")
        append("streamConfiguration=$streamConfiguration,")
        append("studioComponentIds=$studioComponentIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Seven fields are folded in declaration order, each step multiplying by 31. With only
        // name set, with hash n, the result is n times 31 to the power 3, for the three fields
        // that follow it.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (launchProfileId?.hashCode() ?: 0)
        result = 31 * result + (launchProfileProtocolVersions?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (streamConfiguration?.hashCode() ?: 0)
        result = 31 * result + (studioComponentIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LaunchProfile

        if (description != other.description) return false
        if (launchProfileId != other.launchProfileId) return false
        if (launchProfileProtocolVersions != other.launchProfileProtocolVersions) return false
        if (name != other.name) return false
        // The known states are singleton objects, so != matches on object identity, while two
        // SdkUnknown values match when their strings are equal.
        if (state != other.state) return false
        if (streamConfiguration != other.streamConfiguration) return false
        if (studioComponentIds != other.studioComponentIds) return false

        return true
    }

    /**
     * List fields are passed by reference, so the copy and the source share the same lists unless
     * block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LaunchProfile = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var launchProfileId: String? = null
        public var launchProfileProtocolVersions: List<String>? = null
        public var name: String? = null
        public var state: LaunchProfileState? = null
        public var streamConfiguration: StreamConfiguration? = null
        public var studioComponentIds: List<String>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LaunchProfile) : this() {
            this.description = x.description
            this.launchProfileId = x.launchProfileId
            this.launchProfileProtocolVersions = x.launchProfileProtocolVersions
            this.name = x.name
            this.state = x.state
            this.streamConfiguration = x.streamConfiguration
            this.studioComponentIds = x.studioComponentIds
        }

        @PublishedApi
        internal fun build(): LaunchProfile = LaunchProfile(this)

        // Only streamConfiguration gets a block-based helper; state and the lists have to be
        // assigned directly.
        public fun streamConfiguration(block: StreamConfiguration.Builder.() -> Unit) {
            this.streamConfiguration = StreamConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LaunchProfile = Builder().apply(block).build()
    }
}
