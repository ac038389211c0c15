/*
 * Wraps the endpoint of a license service in an immutable, nullable string field that is set
 * through a Builder. The companion invoke or copy runs a caller block on the Builder and then
 * calls build. toString never reveals the endpoint, but equality and hashing compare it.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LicenseServiceConfiguration private constructor(builder: Builder) {
    public val endpoint: String? = builder.endpoint
    override fun toString(): String = buildString {
        append("LicenseServiceConfiguration(")
        // The placeholder is printed whether endpoint is set or null.
        append("endpoint=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the hash of the real endpoint string, or 0 when it is null.
        var result = endpoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LicenseServiceConfiguration

        if (endpoint != other.endpoint) return false

        return true
    }

    /**
     * The copy keeps the endpoint unless block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LicenseServiceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpoint: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseServiceConfiguration) : this() {
            this.endpoint = x.endpoint
        }

        @PublishedApi
        internal fun build(): LicenseServiceConfiguration = LicenseServiceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LicenseServiceConfiguration = Builder().apply(block).build()
    }
}
