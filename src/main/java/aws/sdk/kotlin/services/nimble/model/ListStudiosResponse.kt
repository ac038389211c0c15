/*
 * Holds a nullable nextToken and a nullable list of Studio items as an immutable response value
 * that compares and hashes by content. A Builder collects the two fields, and both the companion
 * invoke and copy run a caller block on it before build creates the instance.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudiosResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Set once from the builder; later changes to the builder's studios property do not reach this
     * value.
     */
    public val studios: List<Studio>? = builder.studios
    override fun toString(): String = buildString {
        append("ListStudiosResponse(")
        append("nextToken=$nextToken,")
        append("studios=$studios")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken "a" and studios null yield 31 * 97 = 3007.
        result = 31 * result + (studios?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudiosResponse

        if (nextToken != other.nextToken) return false
        if (studios != other.studios) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStudiosResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var studios: List<Studio>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStudiosResponse) : this() {
            this.nextToken = x.nextToken
            this.studios = x.studios
        }

        @PublishedApi
        internal fun build(): ListStudiosResponse = ListStudiosResponse(this)

        // Returns this builder with nothing changed.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListStudiosResponse = Builder().apply(block).build()
    }
}
