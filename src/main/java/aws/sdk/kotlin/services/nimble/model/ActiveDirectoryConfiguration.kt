/*
 * Value model for directory settings: a list of computer attributes, a directory id and a
 * distinguished name, all optional. It is created through its Builder by invoke or copy. equals
 * and hashCode cover all three fields. The list is compared element by element using
 * ActiveDirectoryComputerAttribute's own value equality, so two configurations built separately
 * with the same attributes in the same order are equal.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActiveDirectoryConfiguration private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values here: equals treats them as unequal, and
     * their hashes differ as well.
     */
    public val computerAttributes: List<ActiveDirectoryComputerAttribute>? = builder.computerAttributes
    public val directoryId: String? = builder.directoryId
    public val organizationalUnitDistinguishedName: String? = builder.organizationalUnitDistinguishedName
    override fun toString(): String = buildString {
        append("ActiveDirectoryConfiguration(")
        append("computerAttributes=$computerAttributes,")
        append("directoryId=$directoryId,")
        append("organizationalUnitDistinguishedName=$organizationalUnitDistinguishedName")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on each element's hash and on element order, so the same
        // attributes in a different order usually give a different result.
        var result = computerAttributes?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitDistinguishedName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActiveDirectoryConfiguration

        // This comparison is order-sensitive: the lists [a, b] and [b, a] make the two
        // configurations unequal.
        if (computerAttributes != other.computerAttributes) return false
        if (directoryId != other.directoryId) return false
        if (organizationalUnitDistinguishedName != other.organizationalUnitDistinguishedName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ActiveDirectoryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computerAttributes: List<ActiveDirectoryComputerAttribute>? = null
        public var directoryId: String? = null
        public var organizationalUnitDistinguishedName: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActiveDirectoryConfiguration) : this() {
            // The source's list reference is assigned as is, so a copy and its source point to the
            // same list object unless the copy block replaces it.
            this.computerAttributes = x.computerAttributes
            this.directoryId = x.directoryId
            this.organizationalUnitDistinguishedName = x.organizationalUnitDistinguishedName
        }

        @PublishedApi
        internal fun build(): ActiveDirectoryConfiguration = ActiveDirectoryConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActiveDirectoryConfiguration = Builder().apply(block).build()
    }
}
