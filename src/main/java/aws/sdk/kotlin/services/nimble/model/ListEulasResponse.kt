/*
 * Pairs a nullable list of Eula items with a nullable nextToken in an immutable value that
 * compares by content. Builder is the only way in: invoke fills a blank builder, copy fills one
 * from this instance, and build hands it to the private constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEulasResponse private constructor(builder: Builder) {
    public val eulas: List<Eula>? = builder.eulas
    public val nextToken: String? = builder.nextToken
    override fun toString(): String = buildString {
        append("ListEulasResponse(")
        append("eulas=$eulas,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eulas?.hashCode() ?: 0
        // Example: eulas null and nextToken "a" gives 31 * 0 + 97 = 97.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEulasResponse

        // List equality compares element by element, so two responses holding separate but equal
        // lists are equal.
        if (eulas != other.eulas) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListEulasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eulas: List<Eula>? = null
        public var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListEulasResponse) : this() {
            this.eulas = x.eulas
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEulasResponse = ListEulasResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListEulasResponse = Builder().apply(block).build()
    }
}
