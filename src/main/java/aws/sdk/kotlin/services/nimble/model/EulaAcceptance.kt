/*
 * Records one acceptance of a license agreement: who accepted it, the acceptance's own id and the
 * id of the agreement. The value is immutable and built from a Builder. Both the companion invoke
 * and copy run a caller block on a Builder and then call build, which copies the three strings
 * across. equals and hashCode use all three fields in the same order, so any two instances that
 * compare equal also hash the same.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EulaAcceptance private constructor(builder: Builder) {
    public val acceptedBy: String? = builder.acceptedBy
    public val eulaAcceptanceId: String? = builder.eulaAcceptanceId
    public val eulaId: String? = builder.eulaId
    override fun toString(): String = buildString {
        append("EulaAcceptance(")
        append("acceptedBy=$acceptedBy,")
        append("eulaAcceptanceId=$eulaAcceptanceId,")
        append("eulaId=$eulaId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acceptedBy?.hashCode() ?: 0
        // Example: acceptedBy hash a, eulaAcceptanceId null and eulaId hash e give 31*(31*a+0)+e =
        // 961a+e.
        result = 31 * result + (eulaAcceptanceId?.hashCode() ?: 0)
        result = 31 * result + (eulaId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EulaAcceptance

        // The check starts with acceptedBy, and the method returns false at the first field that
        // differs.
        if (acceptedBy != other.acceptedBy) return false
        if (eulaAcceptanceId != other.eulaAcceptanceId) return false
        if (eulaId != other.eulaId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EulaAcceptance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acceptedBy: String? = null
        public var eulaAcceptanceId: String? = null
        public var eulaId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EulaAcceptance) : this() {
            this.acceptedBy = x.acceptedBy
            this.eulaAcceptanceId = x.eulaAcceptanceId
            this.eulaId = x.eulaId
        }

        @PublishedApi
        internal fun build(): EulaAcceptance = EulaAcceptance(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EulaAcceptance = Builder().apply(block).build()
    }
}
