/*
 * Holds the two optional string inputs of a studio SSO configuration repair call as an immutable
 * value. Instances are made only through the nested Builder. The companion invoke runs a block on
 * a fresh builder and then builds. copy seeds a builder from an existing instance, so the block
 * changes only the fields it sets. Equality, hashing and the text form all cover both fields in
 * the same order.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartStudioSsoConfigurationRepairRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The studio ID.
     */
    public val studioId: kotlin.String? = builder.studioId

    override fun toString(): kotlin.String = buildString {
        append("StartStudioSsoConfigurationRepairRequest(")
        append("clientToken=$clientToken,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Calling hashCode on a null reference yields 0, so a request with both fields unset
        // hashes to 31 * 0 + 0 = 0.
        var result = clientToken.hashCode()
        result = 31 * result + (studioId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartStudioSsoConfigurationRepairRequest

        if (clientToken != other.clientToken) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values, and this instance itself is
     * left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartStudioSsoConfigurationRepairRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartStudioSsoConfigurationRepairRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var clientToken: kotlin.String? = null
        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StartStudioSsoConfigurationRepairRequest) : this() {
            this.clientToken = x.clientToken
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): StartStudioSsoConfigurationRepairRequest = StartStudioSsoConfigurationRepairRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
