/*
 * An error type built like the model classes: the companion invoke runs a block on a Builder, and
 * build passes the builder's message into the exception, which exposes it by overriding message.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerErrorException private constructor(builder: Builder) : NimbleException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerErrorException = Builder().apply(block).build()
    }
}
