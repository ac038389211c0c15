/*
 * Value model with an optional Active Directory user and an optional endpoint, created through its
 * Builder. toString replaces the endpoint with fixed redaction text, but equals and hashCode still
 * use its real value. As a result, two objects that print identically can still be unequal and
 * hash differently.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeFarmConfiguration private constructor(builder: Builder) {
    public val activeDirectoryUser: String? = builder.activeDirectoryUser
    public val endpoint: String? = builder.endpoint
    override fun toString(): String = buildString {
        append("ComputeFarmConfiguration(")
        append("activeDirectoryUser=$activeDirectoryUser,")
        // Always prints the redaction text, even when endpoint is null, so the printed form never
        // shows whether an endpoint was set.
        append("endpoint=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activeDirectoryUser?.hashCode() ?: 0
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeFarmConfiguration

        if (activeDirectoryUser != other.activeDirectoryUser) return false
        if (endpoint != other.endpoint) return false

        return true
    }

    /**
     * copy carries the real endpoint over unchanged unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ComputeFarmConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeDirectoryUser: String? = null
        public var endpoint: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ComputeFarmConfiguration) : this() {
            this.activeDirectoryUser = x.activeDirectoryUser
            this.endpoint = x.endpoint
        }

        @PublishedApi
        internal fun build(): ComputeFarmConfiguration = ComputeFarmConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ComputeFarmConfiguration = Builder().apply(block).build()
    }
}
