/*
 * Carries the inputs for updating a studio: a client token, a display name and a studio id, all
 * nullable strings. Values are set on a Builder inside a block and fixed when build passes the
 * Builder to the private constructor. copy reseeds a Builder with all three fields, so the block
 * only has to change what differs.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStudioRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val displayName: String? = builder.displayName
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("UpdateStudioRequest(")
        append("clientToken=$clientToken,")
        append("displayName=$displayName,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Each null field adds 0 before the next multiply by 31. With only studioId set to a
        // string whose hash is h, the result is 31*(31*0+0)+h = h.
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStudioRequest

        if (clientToken != other.clientToken) return false
        if (displayName != other.displayName) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStudioRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var displayName: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStudioRequest) : this() {
            // All three fields are carried over, so copy keeps any value the block leaves alone.
            this.clientToken = x.clientToken
            this.displayName = x.displayName
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): UpdateStudioRequest = UpdateStudioRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStudioRequest = Builder().apply(block).build()
    }
}
