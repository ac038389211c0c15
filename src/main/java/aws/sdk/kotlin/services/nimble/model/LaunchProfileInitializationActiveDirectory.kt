/*
 * Carries the directory details a launch profile uses for initialization: directory id and name,
 * DNS addresses, the organizational unit, computer attributes, and the id and name of the related
 * studio component. All fields are nullable and set through a Builder, which the companion invoke
 * or copy fills before build copies them in. toString hides studioComponentName, but equals and
 * hashCode still use it, along with every other field.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LaunchProfileInitializationActiveDirectory private constructor(builder: Builder) {
    public val computerAttributes: List<ActiveDirectoryComputerAttribute>? = builder.computerAttributes
    public val directoryId: String? = builder.directoryId
    public val directoryName: String? = builder.directoryName
    /**
     * Addresses are kept as plain strings in the order they were given, and no format check is
     * done here.
     */
    public val dnsIpAddresses: List<String>? = builder.dnsIpAddresses
    public val organizationalUnitDistinguishedName: String? = builder.organizationalUnitDistinguishedName
    public val studioComponentId: String? = builder.studioComponentId
    public val studioComponentName: String? = builder.studioComponentName
    override fun toString(): String = buildString {
        append("LaunchProfileInitializationActiveDirectory(")
        append("computerAttributes=$computerAttributes,")
        append("directoryId=$directoryId,")
        append("directoryName=$directoryName,")
        append("dnsIpAddresses=$dnsIpAddresses,")
        append("organizationalUnitDistinguishedName=$organizationalUnitDistinguishedName,")
        append("studioComponentId=$studioComponentId,")
        // This text is printed in place of the name whatever its value, even when it is null, so
        // two instances that differ only in studioComponentName produce the same string.
        append("studioComponentName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = computerAttributes?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (directoryName?.hashCode() ?: 0)
        result = 31 * result + (dnsIpAddresses?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitDistinguishedName?.hashCode() ?: 0)
        result = 31 * result + (studioComponentId?.hashCode() ?: 0)
        // The hidden name still feeds the hash, so differing names usually give different hashes
        // even though toString output matches.
        result = 31 * result + (studioComponentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LaunchProfileInitializationActiveDirectory

        // Lists compare element by element in order; a list with the same entries in another order
        // is unequal.
        if (computerAttributes != other.computerAttributes) return false
        if (directoryId != other.directoryId) return false
        if (directoryName != other.directoryName) return false
        if (dnsIpAddresses != other.dnsIpAddresses) return false
        if (organizationalUnitDistinguishedName != other.organizationalUnitDistinguishedName) return false
        if (studioComponentId != other.studioComponentId) return false
        // The redacted name takes part in equality, so two instances can print the same and still
        // be unequal.
        if (studioComponentName != other.studioComponentName) return false

        return true
    }

    /**
     * With an empty block the copy equals the source and shares its list objects.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LaunchProfileInitializationActiveDirectory = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computerAttributes: List<ActiveDirectoryComputerAttribute>? = null
        public var directoryId: String? = null
        public var directoryName: String? = null
        public var dnsIpAddresses: List<String>? = null
        public var organizationalUnitDistinguishedName: String? = null
        public var studioComponentId: String? = null
        public var studioComponentName: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LaunchProfileInitializationActiveDirectory) : this() {
            // The list references are assigned as they are, not duplicated.
            this.computerAttributes = x.computerAttributes
            this.directoryId = x.directoryId
            this.directoryName = x.directoryName
            this.dnsIpAddresses = x.dnsIpAddresses
            this.organizationalUnitDistinguishedName = x.organizationalUnitDistinguishedName
            this.studioComponentId = x.studioComponentId
            this.studioComponentName = x.studioComponentName
        }

        @PublishedApi
        internal fun build(): LaunchProfileInitializationActiveDirectory = LaunchProfileInitializationActiveDirectory(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LaunchProfileInitializationActiveDirectory = Builder().apply(block).build()
    }
}
