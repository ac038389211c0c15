/*
 * Carries the launch profile and studio identifiers for a single lookup. Both are optional, and
 * both are copied once from the nested Builder into immutable properties. Instances come from
 * invoke, which runs the caller's block on a new Builder, or from copy, which starts from a
 * Builder filled with the current values. equals, hashCode and toString read the fields in the
 * same order, launchProfileId then studioId.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchProfileRequest private constructor(builder: Builder) {
    public val launchProfileId: kotlin.String? = builder.launchProfileId

    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLaunchProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLaunchProfileRequest(")
        append("launchProfileId=$launchProfileId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order matters. If launchProfileId has hash a and studioId is null, the result is 31a + 0
        // = 31a. If only studioId is set with hash b, the result is 31*0 + b = b.
        var result = launchProfileId?.hashCode() ?: 0
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileRequest

        if (launchProfileId != other.launchProfileId) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLaunchProfileRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var launchProfileId: kotlin.String? = null

        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLaunchProfileRequest) : this() {
            this.launchProfileId = x.launchProfileId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileRequest = GetLaunchProfileRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
