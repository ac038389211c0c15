/*
 * Gathers the inputs for changing one launch profile member into an immutable value of five
 * nullable fields, which the private constructor reads from a Builder. Callers create it with the
 * companion invoke and derive variants with copy. copy first loads the current fields into a
 * Builder and then runs the block, so anything the block leaves alone is kept.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLaunchProfileMemberRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val launchProfileId: String? = builder.launchProfileId
    public val persona: LaunchProfilePersona? = builder.persona
    public val principalId: String? = builder.principalId
    public val studioId: String? = builder.studioId
    /**
     * Every field, clientToken included, is printed as is; nothing is redacted.
     */
    override fun toString(): String = buildString {
        append("UpdateLaunchProfileMemberRequest(")
        append("clientToken=$clientToken,")
        append("launchProfileId=$launchProfileId,")
        append("persona=$persona,")
        append("principalId=$principalId,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Hashes the five fields in declaration order, each step computing 31 * result + hash with
     * null as 0; two requests that differ only in clientToken therefore usually land in different
     * buckets.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (launchProfileId?.hashCode() ?: 0)
        result = 31 * result + (persona?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    /**
     * The check stops at the first differing field; persona is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLaunchProfileMemberRequest

        if (clientToken != other.clientToken) return false
        if (launchProfileId != other.launchProfileId) return false
        if (persona != other.persona) return false
        if (principalId != other.principalId) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Because copy keeps clientToken unless block sets it, a copied request carries the same token
     * as its source.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLaunchProfileMemberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var launchProfileId: String? = null
        public var persona: LaunchProfilePersona? = null
        public var principalId: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLaunchProfileMemberRequest) : this() {
            this.clientToken = x.clientToken
            this.launchProfileId = x.launchProfileId
            this.persona = x.persona
            this.principalId = x.principalId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): UpdateLaunchProfileMemberRequest = UpdateLaunchProfileMemberRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLaunchProfileMemberRequest = Builder().apply(block).build()
    }
}
