/*
 * Immutable record of one streaming session's identity, timestamps, actors, state and storage
 * settings, with every field optional except maxBackupsToRetain. Values move one way from a
 * mutable Builder into the private constructor, which copies them without checks. The companion
 * invoke starts from an empty Builder and copy from one seeded with all 27 fields; in both, the
 * caller's block runs before build. toString, hashCode and equals each walk the same 27 fields in
 * the same order, so a new field must be added to all of them and to the seeding constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StreamingSession private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val automaticTerminationMode: AutomaticTerminationMode? = builder.automaticTerminationMode
    /**
     * Reuses SessionBackupMode, so a mode outside the known ones can still be carried as
     * SessionBackupMode.SdkUnknown.
     */
    public val backupMode: SessionBackupMode? = builder.backupMode
    /**
     * Timestamps use the runtime's Instant type and are compared and hashed through Instant's own
     * equals and hashCode.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: String? = builder.createdBy
    /**
     * Held as a raw String rather than as StreamingInstanceType, so values are not mapped through
     * fromValue and any text is kept as given.
     */
    public val ec2InstanceType: String? = builder.ec2InstanceType
    public val launchProfileId: String? = builder.launchProfileId
    /**
     * The only non-null field; an unset count builds as 0.
     */
    public val maxBackupsToRetain: Int = builder.maxBackupsToRetain
    public val ownedBy: String? = builder.ownedBy
    public val sessionId: String? = builder.sessionId
    public val sessionPersistenceMode: SessionPersistenceMode? = builder.sessionPersistenceMode
    public val startedAt: Instant? = builder.startedAt
    public val startedBy: String? = builder.startedBy
    public val startedFromBackupId: String? = builder.startedFromBackupId
    /**
     * state and statusCode are independent nullable fields; nothing here keeps them consistent
     * with each other or with statusMessage.
     */
    public val state: StreamingSessionState? = builder.state
    public val statusCode: StreamingSessionStatusCode? = builder.statusCode
    public val statusMessage: String? = builder.statusMessage
    /**
     * stopAt and terminateAt sit beside startedAt and stoppedAt with no ordering enforced, so any
     * of them may be null or set in any order.
     */
    public val stopAt: Instant? = builder.stopAt
    public val stoppedAt: Instant? = builder.stoppedAt
    public val stoppedBy: String? = builder.stoppedBy
    public val streamingImageId: String? = builder.streamingImageId
    /**
     * Map equality and hashing are entry-based, so two sessions with the same tags in a different
     * insertion order are still equal.
     */
    public val tags: Map<String, String>? = builder.tags
    public val terminateAt: Instant? = builder.terminateAt
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    /**
     * The same VolumeConfiguration type used in StreamConfiguration, compared through that type's
     * own equals.
     */
    public val volumeConfiguration: VolumeConfiguration? = builder.volumeConfiguration
    public val volumeRetentionMode: VolumeRetentionMode? = builder.volumeRetentionMode
    /**
     * Prints every field, including the full tags map and statusMessage, so whatever those hold
     * appears wherever the object is logged.
     */
    override fun toString(): String = buildString {
        append("StreamingSession(")
        append("arn=$arn,")
        append("automaticTerminationMode=$automaticTerminationMode,")
        append("backupMode=$backupMode,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("ec2InstanceType=$ec2InstanceType,")
        append("launchProfileId=$launchProfileId,")
        append("maxBackupsToRetain=$maxBackupsToRetain,")
        append("ownedBy=$ownedBy,")
        append("sessionId=$sessionId,")
        append("sessionPersistenceMode=$sessionPersistenceMode,")
        append("startedAt=$startedAt,")
        append("startedBy=$startedBy,")
        append("startedFromBackupId=$startedFromBackupId,")
        append("state=$state,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("stopAt=$stopAt,")
        append("stoppedAt=$stoppedAt,")
        append("stoppedBy=$stoppedBy,")
        append("streamingImageId=$streamingImageId,")
        append("tags=$tags,")
        append("terminateAt=$terminateAt,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("volumeConfiguration=$volumeConfiguration,")
        append("volumeRetentionMode=$volumeRetentionMode")
        append(")")
    }

    /**
     * Folds 27 fields with the 31 multiplier; Int arithmetic overflows and wraps silently, which
     * only scrambles the hash and never throws.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (automaticTerminationMode?.hashCode() ?: 0)
        result = 31 * result + (backupMode?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (ec2InstanceType?.hashCode() ?: 0)
        result = 31 * result + (launchProfileId?.hashCode() ?: 0)
        // The Int is added directly, since it hashes to itself.
        result = 31 * result + (maxBackupsToRetain)
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionPersistenceMode?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (startedFromBackupId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (stopAt?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        result = 31 * result + (stoppedBy?.hashCode() ?: 0)
        result = 31 * result + (streamingImageId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (terminateAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + (volumeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (volumeRetentionMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class check, so no other type ever equals a StreamingSession.
        if (other == null || this::class != other::class) return false

        other as StreamingSession

        // Compares field by field and returns at the first mismatch; every field, timestamps
        // included, must match for equality.
        if (arn != other.arn) return false
        if (automaticTerminationMode != other.automaticTerminationMode) return false
        if (backupMode != other.backupMode) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (ec2InstanceType != other.ec2InstanceType) return false
        if (launchProfileId != other.launchProfileId) return false
        if (maxBackupsToRetain != other.maxBackupsToRetain) return false
        if (ownedBy != other.ownedBy) return false
        if (sessionId != other.sessionId) return false
        if (sessionPersistenceMode != other.sessionPersistenceMode) return false
        if (startedAt != other.startedAt) return false
        if (startedBy != other.startedBy) return false
        if (startedFromBackupId != other.startedFromBackupId) return false
        if (state != other.state) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (stopAt != other.stopAt) return false
        if (stoppedAt != other.stoppedAt) return false
        if (stoppedBy != other.stoppedBy) return false
        if (streamingImageId != other.streamingImageId) return false
        if (tags != other.tags) return false
        if (terminateAt != other.terminateAt) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (volumeConfiguration != other.volumeConfiguration) return false
        if (volumeRetentionMode != other.volumeRetentionMode) return false

        return true
    }

    /**
     * The copy shares the tags map and volumeConfiguration reference with this instance unless the
     * block reassigns them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StreamingSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var automaticTerminationMode: AutomaticTerminationMode? = null
        public var backupMode: SessionBackupMode? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var ec2InstanceType: String? = null
        public var launchProfileId: String? = null
        public var maxBackupsToRetain: Int = 0
        public var ownedBy: String? = null
        public var sessionId: String? = null
        public var sessionPersistenceMode: SessionPersistenceMode? = null
        public var startedAt: Instant? = null
        public var startedBy: String? = null
        public var startedFromBackupId: String? = null
        public var state: StreamingSessionState? = null
        public var statusCode: StreamingSessionStatusCode? = null
        public var statusMessage: String? = null
        public var stopAt: Instant? = null
        public var stoppedAt: Instant? = null
        public var stoppedBy: String? = null
        public var streamingImageId: String? = null
        // Whatever Map is assigned is stored as-is by the constructor, so the built session holds
        // that same map object.
        public var tags: Map<String, String>? = null
        public var terminateAt: Instant? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var volumeConfiguration: VolumeConfiguration? = null
        public var volumeRetentionMode: VolumeRetentionMode? = null
        @PublishedApi
        internal constructor()
        // Seeds all 27 properties from an existing session so copy starts from its current values;
        // a field left out here would reset to its default in copies.
        @PublishedApi
        internal constructor(x: StreamingSession) : this() {
            this.arn = x.arn
            this.automaticTerminationMode = x.automaticTerminationMode
            this.backupMode = x.backupMode
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.ec2InstanceType = x.ec2InstanceType
            this.launchProfileId = x.launchProfileId
            this.maxBackupsToRetain = x.maxBackupsToRetain
            this.ownedBy = x.ownedBy
            this.sessionId = x.sessionId
            this.sessionPersistenceMode = x.sessionPersistenceMode
            this.startedAt = x.startedAt
            this.startedBy = x.startedBy
            this.startedFromBackupId = x.startedFromBackupId
            this.state = x.state
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.stopAt = x.stopAt
            this.stoppedAt = x.stoppedAt
            this.stoppedBy = x.stoppedBy
            this.streamingImageId = x.streamingImageId
            this.tags = x.tags
            this.terminateAt = x.terminateAt
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.volumeConfiguration = x.volumeConfiguration
            this.volumeRetentionMode = x.volumeRetentionMode
        }

        // No fields are required, so build succeeds for any combination, including a Builder with
        // nothing set.
        @PublishedApi
        internal fun build(): StreamingSession = StreamingSession(this)

        // The only nested-builder helper in this Builder; it replaces volumeConfiguration with a
        // new object built from the block rather than editing the old one.
        public fun volumeConfiguration(block: VolumeConfiguration.Builder.() -> Unit) {
            this.volumeConfiguration = VolumeConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingSession = Builder().apply(block).build()
    }
}
