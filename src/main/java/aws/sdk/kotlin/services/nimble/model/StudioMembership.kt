/*
 * Describes one studio membership as an immutable value built from a Builder: the private
 * constructor copies the four nullable fields, the companion invoke starts from an empty Builder,
 * and copy starts from this instance's fields. toString prints every field, sid and principalId
 * included, with nothing redacted.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StudioMembership private constructor(builder: Builder) {
    public val identityStoreId: String? = builder.identityStoreId
    public val persona: StudioPersona? = builder.persona
    public val principalId: String? = builder.principalId
    public val sid: String? = builder.sid
    override fun toString(): String = buildString {
        append("StudioMembership(")
        append("identityStoreId=$identityStoreId,")
        append("persona=$persona,")
        append("principalId=$principalId,")
        append("sid=$sid")
        append(")")
    }

    /**
     * Combines the fields in declaration order with result = 31 * result + hash, null counting as
     * 0; with only persona set to Administrator the result is 961 * Administrator.hashCode(),
     * because each of the two null fields after it just multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = identityStoreId?.hashCode() ?: 0
        result = 31 * result + (persona?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StudioMembership

        if (identityStoreId != other.identityStoreId) return false
        if (persona != other.persona) return false
        if (principalId != other.principalId) return false
        if (sid != other.sid) return false

        return true
    }

    /**
     * Builds a new instance from this one's fields plus the changes made in block; calling it with
     * no block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StudioMembership = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identityStoreId: String? = null
        public var persona: StudioPersona? = null
        public var principalId: String? = null
        public var sid: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StudioMembership) : this() {
            this.identityStoreId = x.identityStoreId
            this.persona = x.persona
            this.principalId = x.principalId
            this.sid = x.sid
        }

        @PublishedApi
        internal fun build(): StudioMembership = StudioMembership(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StudioMembership = Builder().apply(block).build()
    }
}
