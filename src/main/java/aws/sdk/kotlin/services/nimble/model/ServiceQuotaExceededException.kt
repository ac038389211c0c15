/*
 * Error model carrying only an optional message, built by the companion invoke, which applies the
 * caller's block to a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceQuotaExceededException private constructor(builder: Builder) : NimbleException() {
    /**
     * The no-argument super call supplies no message, so this override is the only source of the
     * text.
     */
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }
}
