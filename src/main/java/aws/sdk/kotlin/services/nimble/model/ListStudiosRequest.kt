/*
 * Wraps one optional nextToken string in an immutable request value. Only Builder can construct
 * it, through the companion invoke or through copy, and build reads nextToken once into the
 * instance.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudiosRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    override fun toString(): String = buildString {
        append("ListStudiosRequest(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the hash of nextToken, or 0 when it is null, matching equals below, which
        // compares only that field.
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudiosRequest

        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Passing no block returns a new request equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListStudiosRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStudiosRequest) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStudiosRequest = ListStudiosRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListStudiosRequest = Builder().apply(block).build()
    }
}
