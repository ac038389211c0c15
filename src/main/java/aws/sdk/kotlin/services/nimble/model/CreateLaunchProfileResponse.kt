/*
 * Response model wrapping one optional LaunchProfile, filled through its Builder. equals and
 * hashCode delegate to that nested profile, so two responses are equal exactly when their profiles
 * are equal or both are null.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLaunchProfileResponse private constructor(builder: Builder) {
    public val launchProfile: LaunchProfile? = builder.launchProfile
    override fun toString(): String = buildString {
        append("CreateLaunchProfileResponse(")
        append("launchProfile=$launchProfile")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is simply the profile's hash, or 0 when no profile is
        // present.
        var result = launchProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLaunchProfileResponse

        if (launchProfile != other.launchProfile) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateLaunchProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfile: LaunchProfile? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLaunchProfileResponse) : this() {
            this.launchProfile = x.launchProfile
        }

        @PublishedApi
        internal fun build(): CreateLaunchProfileResponse = CreateLaunchProfileResponse(this)

        // Builds the nested profile through LaunchProfile's companion factory and replaces any
        // profile assigned earlier.
        public fun launchProfile(block: LaunchProfile.Builder.() -> Unit) {
            this.launchProfile = LaunchProfile.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLaunchProfileResponse = Builder().apply(block).build()
    }
}
