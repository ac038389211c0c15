/*
 * Holds one launch profile member as an immutable value whose fields can only be set through the
 * nested Builder. The companion invoke starts from an empty builder, and copy starts from a
 * builder seeded with this instance's fields; both apply the caller's block and then call build.
 * Equality and hashing cover all four fields, so two memberships with the same identity store,
 * persona, principal and sid are interchangeable in sets and maps.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a member of a launch profile.
 */
public class LaunchProfileMembership private constructor(builder: Builder) {
    /**
     * The ID of the identity store.
     */
    public val identityStoreId: kotlin.String? = builder.identityStoreId

    /**
     * The persona.
     */
    public val persona: aws.sdk.kotlin.services.nimble.model.LaunchProfilePersona? = builder.persona

    /**
     * The ID of the user or group.
     */
    public val principalId: kotlin.String? = builder.principalId

    /**
     * The unique identifier for the launch profile user.
     */
    public val sid: kotlin.String? = builder.sid

    /**
     * All four fields are printed as they are, with no redaction, and a field that is absent shows
     * as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("LaunchProfileMembership(")
        append("identityStoreId=$identityStoreId,")
        append("persona=$persona,")
        append("principalId=$principalId,")
        append("sid=$sid")
        append(")")
    }

    /**
     * Each null field counts as 0, and the fields are folded in with a factor of 31 in the same
     * order that equals compares them, so a membership with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = identityStoreId?.hashCode() ?: 0
        result = 31 * result + (persona?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other has a null javaClass, so both
        // subclasses and null are rejected here.
        if (javaClass != other?.javaClass) return false

        other as LaunchProfileMembership

        if (identityStoreId != other.identityStoreId) return false
        if (persona != other.persona) return false
        if (principalId != other.principalId) return false
        if (sid != other.sid) return false

        return true
    }

    /**
     * Fields that the block does not set keep this instance's values, and the default empty block
     * yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LaunchProfileMembership =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the identity store.
         */
        public var identityStoreId: kotlin.String? = null

        /**
         * The persona.
         */
        public var persona: aws.sdk.kotlin.services.nimble.model.LaunchProfilePersona? = null

        /**
         * The ID of the user or group.
         */
        public var principalId: kotlin.String? = null

        /**
         * The unique identifier for the launch profile user.
         */
        public var sid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LaunchProfileMembership) : this() {
            this.identityStoreId = x.identityStoreId
            this.persona = x.persona
            this.principalId = x.principalId
            this.sid = x.sid
        }

        // The new instance reads each builder field once during construction, so changing the
        // builder afterwards does not alter instances that were already built.
        @PublishedApi
        internal fun build(): LaunchProfileMembership = LaunchProfileMembership(this)

        // The builder is returned unchanged, with no fields filled in or checked.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Fields that the block leaves unset stay null, because the fresh builder starts with
         * every field null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchProfileMembership =
            Builder().apply(block).build()
    }
}
