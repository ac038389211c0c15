/*
 * Wraps the optional Studio returned by a studio SSO configuration repair call in an immutable
 * value. It is built only through its nested Builder, either from scratch by the companion invoke
 * or from an existing response by copy. Equality, hashing and the text form all depend on the
 * single studio field alone.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartStudioSsoConfigurationRepairResponse private constructor(builder: Builder) {
    /**
     * A studio.
     */
    public val studio: Studio? = builder.studio

    override fun toString(): kotlin.String = buildString {
        append("StartStudioSsoConfigurationRepairResponse(")
        append("studio=$studio")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With studio null the hash is 0, since hashCode on a null reference returns 0.
        var result = studio.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartStudioSsoConfigurationRepairResponse

        if (studio != other.studio) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartStudioSsoConfigurationRepairResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartStudioSsoConfigurationRepairResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var studio: Studio? = null

        @PublishedApi
        internal constructor(x: StartStudioSsoConfigurationRepairResponse) : this() {
            this.studio = x.studio
        }

        @PublishedApi
        internal fun build(): StartStudioSsoConfigurationRepairResponse = StartStudioSsoConfigurationRepairResponse(this)

        /**
         * Builds a new Studio from the nested block and replaces any studio set earlier rather
         * than merging with it.
         */
        public fun studio(block: Studio.Builder.() -> kotlin.Unit) {
            this.studio = Studio.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}
