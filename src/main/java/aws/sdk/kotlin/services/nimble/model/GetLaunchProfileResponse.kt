/*
 * Wraps one optional LaunchProfile returned from a launch profile lookup, and can only be built
 * through the nested Builder. invoke starts from an empty Builder and copy from one holding the
 * current launchProfile. Both apply the caller's block and then build, which passes the Builder to
 * the private constructor. equals and hashCode depend only on launchProfile, so equality rests on
 * how LaunchProfile itself compares.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchProfileResponse private constructor(builder: Builder) {
    public val launchProfile: aws.sdk.kotlin.services.nimble.model.LaunchProfile? = builder.launchProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLaunchProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLaunchProfileResponse(")
        append("launchProfile=$launchProfile")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = launchProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileResponse

        if (launchProfile != other.launchProfile) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLaunchProfileResponse {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var launchProfile: aws.sdk.kotlin.services.nimble.model.LaunchProfile? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLaunchProfileResponse) : this() {
            this.launchProfile = x.launchProfile
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileResponse = GetLaunchProfileResponse(this)

        /**
         * Builds a new LaunchProfile from the block and replaces whatever was set before. Nested
         * values are not merged.
         */
        public fun launchProfile(block: aws.sdk.kotlin.services.nimble.model.LaunchProfile.Builder.() -> kotlin.Unit) {
            this.launchProfile = aws.sdk.kotlin.services.nimble.model.LaunchProfile.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
