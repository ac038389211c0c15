/*
 * Error model for an access-denied failure that carries only an optional message, set through a
 * DSL Builder. It extends NimbleException, so a catch of NimbleException also catches this error.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessDeniedException private constructor(builder: Builder) : NimbleException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }
}
