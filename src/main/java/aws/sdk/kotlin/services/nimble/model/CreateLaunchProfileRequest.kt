/*
 * Request model for creating a launch profile, made up of seven optional inputs collected through
 * a Builder. Callers build it with invoke or derive one with copy. The builder's
 * streamConfiguration(block) lets the nested StreamConfigurationCreate be written inline. No field
 * is checked when the request is built, so, for example, a request with a null studioId builds
 * without error. equals and hashCode cover all seven fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLaunchProfileRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val launchProfileProtocolVersions: List<String>? = builder.launchProfileProtocolVersions
    public val name: String? = builder.name
    public val streamConfiguration: StreamConfigurationCreate? = builder.streamConfiguration
    public val studioComponentIds: List<String>? = builder.studioComponentIds
    public val studioId: String? = builder.studioId
    /**
     * Prints every field without redaction; nested stream configuration and lists print through
     * their own toString.
     */
    override fun toString(): String = buildString {
        append("CreateLaunchProfileRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("launchProfileProtocolVersions=$launchProfileProtocolVersions,")
        append("name=$name,")
        append("streamConfiguration=$streamConfiguration,")
        append("studioComponentIds=$studioComponentIds,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Seven fields are folded in declaration order as 31 * previous + hash, with null counting as
     * 0. For example, with only studioId set, the result is just studioId's hash, because every
     * earlier step adds 0 to 31 * 0.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (launchProfileProtocolVersions?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (streamConfiguration?.hashCode() ?: 0)
        result = 31 * result + (studioComponentIds?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    /**
     * The list fields are compared element by element and in order, so the same studioComponentIds
     * in a different order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLaunchProfileRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (launchProfileProtocolVersions != other.launchProfileProtocolVersions) return false
        if (name != other.name) return false
        if (streamConfiguration != other.streamConfiguration) return false
        if (studioComponentIds != other.studioComponentIds) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * For example, req.copy { name = "b" } yields a request equal to req except for name; all
     * other fields keep the same values and references.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateLaunchProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var launchProfileProtocolVersions: List<String>? = null
        public var name: String? = null
        public var streamConfiguration: StreamConfigurationCreate? = null
        public var studioComponentIds: List<String>? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLaunchProfileRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.launchProfileProtocolVersions = x.launchProfileProtocolVersions
            this.name = x.name
            this.streamConfiguration = x.streamConfiguration
            this.studioComponentIds = x.studioComponentIds
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): CreateLaunchProfileRequest = CreateLaunchProfileRequest(this)

        // Builds a new StreamConfigurationCreate through its companion factory and replaces any
        // value set earlier; it does not merge with a previous configuration.
        public fun streamConfiguration(block: StreamConfigurationCreate.Builder.() -> Unit) {
            this.streamConfiguration = StreamConfigurationCreate.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLaunchProfileRequest = Builder().apply(block).build()
    }
}
