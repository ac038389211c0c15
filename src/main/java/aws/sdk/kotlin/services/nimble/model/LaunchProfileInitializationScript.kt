package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an initialization script for a studio component.
 */
public class LaunchProfileInitializationScript private constructor(builder: Builder) {
    /**
     * The runtime role that the studio component uses to assume the identity that is used to run the script.
     */
    public val runtimeRoleArn: kotlin.String? = builder.runtimeRoleArn

    /**
     * The initialization script for the studio component.
     */
    public val script: kotlin.String? = builder.script

    /**
     * The secure initialization role that the studio component uses to get temporary credentials to mount the
     * volumes in the studio.
     */
    public val secureInitializationRoleArn: kotlin.String? = builder.secureInitializationRoleArn

    /**
     * The ID of the studio component.
     */
    public val studioComponentId: kotlin.String? = builder.studioComponentId

    /**
     * The name of the studio component.
     */
    public val studioComponentName: kotlin.String? = builder.studioComponentName

    /**
     * Only script and studioComponentName are masked so they never reach logs; the other three
     * fields are printed as-is, and null prints as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("LaunchProfileInitializationScript(")
        append("runtimeRoleArn=$runtimeRoleArn,")
        append("script=*** Sensitive Data Redacted ***,")
        append("secureInitializationRoleArn=$secureInitializationRoleArn,")
        append("studioComponentId=$studioComponentId,")
        append("studioComponentName=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Combines all five fields in declaration order with multiplier 31, a null field counting as
     * 0. Must cover the same fields as equals, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = runtimeRoleArn?.hashCode() ?: 0
        result = 31 * result + (script?.hashCode() ?: 0)
        result = 31 * result + (secureInitializationRoleArn?.hashCode() ?: 0)
        result = 31 * result + (studioComponentId?.hashCode() ?: 0)
        result = 31 * result + (studioComponentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Also rejects null, since null has no javaClass to match.
        if (javaClass != other?.javaClass) return false

        other as LaunchProfileInitializationScript

        if (runtimeRoleArn != other.runtimeRoleArn) return false
        if (script != other.script) return false
        if (secureInitializationRoleArn != other.secureInitializationRoleArn) return false
        if (studioComponentId != other.studioComponentId) return false
        if (studioComponentName != other.studioComponentName) return false

        return true
    }

    /**
     * Builds a new instance from a Builder seeded with this one's fields, so the receiver is left
     * unchanged; with the default empty block the result equals this.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LaunchProfileInitializationScript =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The runtime role that the studio component uses to assume the identity that is used to run the script.
         */
        public var runtimeRoleArn: kotlin.String? = null

        /**
         * The initialization script for the studio component.
         */
        public var script: kotlin.String? = null

        /**
         * The secure initialization role that the studio component uses to get temporary credentials to mount the
         * volumes in the studio.
         */
        public var secureInitializationRoleArn: kotlin.String? = null

        /**
         * The ID of the studio component.
         */
        public var studioComponentId: kotlin.String? = null

        /**
         * The name of the studio component.
         */
        public var studioComponentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor. A field added
        // to the class must also be copied here, or copy silently resets it to null.
        @PublishedApi
        internal constructor(x: LaunchProfileInitializationScript) : this() {
            this.runtimeRoleArn = x.runtimeRoleArn
            this.script = x.script
            this.secureInitializationRoleArn = x.secureInitializationRoleArn
            this.studioComponentId = x.studioComponentId
            this.studioComponentName = x.studioComponentName
        }

        @PublishedApi
        internal fun build(): LaunchProfileInitializationScript =
            LaunchProfileInitializationScript(this)

        // Nothing is required on this type, so the builder is returned without any change.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Allows LaunchProfileInitializationScript { script = ... }; any field not set in the
         * block stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchProfileInitializationScript =
            Builder().apply(block).build()
    }
}
