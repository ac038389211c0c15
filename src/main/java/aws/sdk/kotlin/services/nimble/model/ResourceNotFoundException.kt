/*
 * Error model carrying only an optional message, created through the companion invoke, which runs
 * a DSL block on a fresh Builder before build.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceNotFoundException private constructor(builder: Builder) : NimbleException() {
    /**
     * Overrides message because the superclass is constructed without one, so this builder value
     * is what callers read.
     */
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }
}
