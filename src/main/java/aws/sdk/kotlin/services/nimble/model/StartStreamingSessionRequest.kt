/*
 * Holds the four optional string inputs for starting a streaming session in an immutable object
 * that can only be made through its Builder. Callers build one with the companion invoke, which
 * runs a block on a fresh Builder and then calls build. copy does the same on a Builder seeded
 * from an existing instance, so changes apply only to the new object. equals, hashCode and
 * toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartStreamingSessionRequest private constructor(builder: Builder) {
    /**
     * The ID of the backup.
     */
    public val backupId: kotlin.String? = builder.backupId


    /**
     * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken


    /**
     * The streaming session ID.
     */
    public val sessionId: kotlin.String? = builder.sessionId


    /**
     * The studio ID.
     */
    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as it is, including clientToken, and shows a null field as "null".
     */
    override fun toString(): String = buildString {
        append("StartStreamingSessionRequest(")
        append("backupId=${ backupId },")
        append("clientToken=${ clientToken },")
        append("sessionId=${ sessionId },")
        append("studioId=${ studioId }")
        append(")")
    }

    /**
     * Combines the field hashes by multiplying by 31 at each step and treating null as 0, which
     * keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = backupId?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another StartStreamingSessionRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as StartStreamingSessionRequest

        if (backupId != other.backupId) return false
        if (clientToken != other.clientToken) return false
        if (sessionId != other.sessionId) return false
        if (studioId != other.studioId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the backup.
         */
        public var backupId: kotlin.String? = null
        /**
         * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null
        /**
         * The streaming session ID.
         */
        public var sessionId: kotlin.String? = null
        /**
         * The studio ID.
         */
        public var studioId: kotlin.String? = null

        public constructor()
        // Seeds a Builder with every field of an existing request, so fields that copy leaves
        // unset keep their old values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.nimble.model.StartStreamingSessionRequest) : this() {
            this.backupId = x.backupId
            this.clientToken = x.clientToken
            this.sessionId = x.sessionId
            this.studioId = x.studioId
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.nimble.model.StartStreamingSessionRequest = StartStreamingSessionRequest(this)

        // Returns the builder unchanged; no field is defaulted or checked here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
