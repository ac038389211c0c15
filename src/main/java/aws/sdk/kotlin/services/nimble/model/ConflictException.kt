/*
 * Error model for a conflict failure, carrying an optional code, a string-to-string context map
 * and a message, all set through a DSL Builder. Because it extends NimbleException, a catch of
 * NimbleException also catches it. Unlike the value models, it defines no copy of its own.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConflictException private constructor(builder: Builder) : NimbleException() {
    public val code: String? = builder.code
    /**
     * Null means no context was supplied, which is distinct from an empty map.
     */
    public val context: Map<String, String>? = builder.context
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var context: Map<String, String>? = null
        public var message: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }
}
