/*
 * Bundles one launch profile with the lists of streaming images and studio component summaries
 * returned alongside it, all nullable and immutable once built. The fields are set on a Builder,
 * which the companion invoke or copy fills through a caller block before build copies them into
 * the instance. Equality and hashing cover the profile and both lists.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchProfileDetailsResponse private constructor(builder: Builder) {
    public val launchProfile: LaunchProfile? = builder.launchProfile
    /**
     * The list is kept by reference: build and copy assign the same List object to the new
     * instance.
     */
    public val streamingImages: List<StreamingImage>? = builder.streamingImages
    public val studioComponentSummaries: List<StudioComponentSummary>? = builder.studioComponentSummaries
    override fun toString(): String = buildString {
        append("GetLaunchProfileDetailsResponse(")
        append("launchProfile=$launchProfile,")
        append("streamingImages=$streamingImages,")
        append("studioComponentSummaries=$studioComponentSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = launchProfile?.hashCode() ?: 0
        // List hashes depend on their elements and on the order of those elements, so the same
        // images listed in another order usually give a different result.
        result = 31 * result + (streamingImages?.hashCode() ?: 0)
        result = 31 * result + (studioComponentSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileDetailsResponse

        if (launchProfile != other.launchProfile) return false
        // Lists compare element by element in order, and a null list never equals an empty one.
        if (streamingImages != other.streamingImages) return false
        if (studioComponentSummaries != other.studioComponentSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetLaunchProfileDetailsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfile: LaunchProfile? = null
        public var streamingImages: List<StreamingImage>? = null
        public var studioComponentSummaries: List<StudioComponentSummary>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLaunchProfileDetailsResponse) : this() {
            this.launchProfile = x.launchProfile
            // A copy shares this list object with the source instead of duplicating it.
            this.streamingImages = x.streamingImages
            this.studioComponentSummaries = x.studioComponentSummaries
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileDetailsResponse = GetLaunchProfileDetailsResponse(this)

        // The profile can be built in place from a block, while both lists have to be assigned as
        // ready-made List values.
        public fun launchProfile(block: LaunchProfile.Builder.() -> Unit) {
            this.launchProfile = LaunchProfile.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetLaunchProfileDetailsResponse = Builder().apply(block).build()
    }
}
