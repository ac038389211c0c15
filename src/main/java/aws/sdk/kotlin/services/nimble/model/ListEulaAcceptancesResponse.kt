/*
 * Holds a nullable list of EulaAcceptance items and a nullable nextToken string as an immutable
 * value with structural equality. Instances are made only through Builder, either from the
 * companion invoke, which starts with every field null, or from copy, which starts from an
 * existing instance. In both cases build then reads the builder's fields once.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEulaAcceptancesResponse private constructor(builder: Builder) {
    /**
     * Read from the builder at construction, so reassigning the builder's property afterwards does
     * not change this instance.
     */
    public val eulaAcceptances: List<EulaAcceptance>? = builder.eulaAcceptances
    public val nextToken: String? = builder.nextToken
    override fun toString(): String = buildString {
        append("ListEulaAcceptancesResponse(")
        append("eulaAcceptances=$eulaAcceptances,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with both fields null the hash is 0; the 31 multiplier wraps
        // silently on overflow.
        var result = eulaAcceptances?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEulaAcceptancesResponse

        if (eulaAcceptances != other.eulaAcceptances) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListEulaAcceptancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eulaAcceptances: List<EulaAcceptance>? = null
        public var nextToken: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListEulaAcceptancesResponse) : this() {
            this.eulaAcceptances = x.eulaAcceptances
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEulaAcceptancesResponse = ListEulaAcceptancesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListEulaAcceptancesResponse = Builder().apply(block).build()
    }
}
