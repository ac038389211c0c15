/*
 * Represents a response with no fields: the Builder carries no state, so every instance built by
 * invoke or copy is interchangeable with any other.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    /**
     * All instances share the class's hash, and equals is true for any object of exactly this
     * class, which keeps the two consistent with no fields to compare.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }
}
