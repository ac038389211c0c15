/*
 * Request value that picks one launch profile inside one studio by two nullable ids. A caller
 * block fills a Builder, through either the companion invoke or copy, and build then copies both
 * ids into the immutable instance. equals, hashCode and toString each cover launchProfileId and
 * then studioId, so two requests are equal only if both ids match.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchProfileDetailsRequest private constructor(builder: Builder) {
    public val launchProfileId: String? = builder.launchProfileId
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("GetLaunchProfileDetailsRequest(")
        append("launchProfileId=$launchProfileId,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = launchProfileId?.hashCode() ?: 0
        // Order matters: launchProfileId hash p and studioId hash s give 31p+s, so swapping the
        // two ids usually changes the hash.
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileDetailsRequest

        // Both ids must match; the check returns false at the first one that differs.
        if (launchProfileId != other.launchProfileId) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * The default empty block gives a new request that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetLaunchProfileDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfileId: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLaunchProfileDetailsRequest) : this() {
            this.launchProfileId = x.launchProfileId
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileDetailsRequest = GetLaunchProfileDetailsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetLaunchProfileDetailsRequest = Builder().apply(block).build()
    }
}
