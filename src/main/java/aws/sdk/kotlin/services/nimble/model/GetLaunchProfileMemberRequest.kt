/*
 * Holds the optional launch profile, principal and studio identifiers for one request, and can
 * only be built through the nested Builder. The companion invoke creates an empty Builder, runs
 * the caller's block and calls build, which passes the Builder to the private constructor so each
 * value is read once into an immutable property. copy works the other way: it fills a Builder from
 * an existing instance, applies the block and builds a new object, leaving the original unchanged.
 * equals, hashCode and toString all read the three fields in the same order.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build. No field is checked, so
 * any of them may stay null.
 */
public class GetLaunchProfileMemberRequest private constructor(builder: Builder) {
    public val launchProfileId: kotlin.String? = builder.launchProfileId

    public val principalId: kotlin.String? = builder.principalId

    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLaunchProfileMemberRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLaunchProfileMemberRequest(")
        append("launchProfileId=$launchProfileId,")
        append("principalId=$principalId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. For example, if only principalId is set with hash h, the result
        // goes 0, then 31*0 + h = h, then 31*h + 0 = 31h.
        var result = launchProfileId?.hashCode() ?: 0
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so comparing exact classes is enough before the cast below.
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileMemberRequest

        if (launchProfileId != other.launchProfileId) return false
        if (principalId != other.principalId) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLaunchProfileMemberRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var launchProfileId: kotlin.String? = null

        public var principalId: kotlin.String? = null

        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLaunchProfileMemberRequest) : this() {
            this.launchProfileId = x.launchProfileId
            this.principalId = x.principalId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileMemberRequest = GetLaunchProfileMemberRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
