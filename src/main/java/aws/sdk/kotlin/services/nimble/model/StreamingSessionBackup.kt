/*
 * Immutable value holding four optional text identifiers for a streaming session backup, created
 * only through its nested Builder. Callers fill a Builder inside a lambda, either through the
 * companion invoke or through copy. build then passes the Builder to the private constructor,
 * which reads each field once. equals, hashCode and toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamingSessionBackup private constructor(builder: Builder) {
    public val backupId: String? = builder.backupId
    public val launchProfileId: String? = builder.launchProfileId
    public val ownedBy: String? = builder.ownedBy
    public val sessionId: String? = builder.sessionId
    override fun toString(): String = buildString {
        append("StreamingSessionBackup(")
        append("backupId=$backupId,")
        append("launchProfileId=$launchProfileId,")
        append("ownedBy=$ownedBy,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field in declaration order as 31 * result + hash, with null counting as 0.
        // For example, with only sessionId set to a string of hash h, the steps give 0, 0, 0, then
        // h, so the result is h; with every field null it is 0.
        var result = backupId?.hashCode() ?: 0
        result = 31 * result + (launchProfileId?.hashCode() ?: 0)
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamingSessionBackup

        if (backupId != other.backupId) return false
        if (launchProfileId != other.launchProfileId) return false
        if (ownedBy != other.ownedBy) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Builder(this) preloads every field from this instance, block overwrites only what it
     * assigns, and build makes a new instance; the default empty block returns an object equal to
     * this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StreamingSessionBackup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupId: String? = null
        public var launchProfileId: String? = null
        public var ownedBy: String? = null
        public var sessionId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamingSessionBackup) : this() {
            this.backupId = x.backupId
            this.launchProfileId = x.launchProfileId
            this.ownedBy = x.ownedBy
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): StreamingSessionBackup = StreamingSessionBackup(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingSessionBackup = Builder().apply(block).build()
    }
}
