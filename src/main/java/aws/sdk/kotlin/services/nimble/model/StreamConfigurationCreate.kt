/*
 * Immutable streaming settings for creation, shaped like StreamConfiguration but with
 * clipboardMode, ec2InstanceTypes and streamingImageIds required. The constructor's requireNotNull
 * checks run when build is called. A Builder missing any of the three therefore makes the
 * companion invoke or copy throw IllegalArgumentException instead of returning. Optional fields
 * and nested helpers behave as in StreamConfiguration, and equals, hashCode and toString cover the
 * same ten fields in order.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamConfigurationCreate private constructor(builder: Builder) {
    public val automaticTerminationMode: AutomaticTerminationMode? = builder.automaticTerminationMode
    /**
     * Checks run in declaration order, so with all three missing, the exception message names
     * clipboardMode.
     */
    public val clipboardMode: StreamingClipboardMode = requireNotNull(builder.clipboardMode) { "A non-null value must be provided for clipboardMode" }
    /**
     * Only null is rejected; an empty list passes.
     */
    public val ec2InstanceTypes: List<StreamingInstanceType> = requireNotNull(builder.ec2InstanceTypes) { "A non-null value must be provided for ec2InstanceTypes" }
    public val maxSessionLengthInMinutes: Int = builder.maxSessionLengthInMinutes
    public val maxStoppedSessionLengthInMinutes: Int = builder.maxStoppedSessionLengthInMinutes
    public val sessionBackup: StreamConfigurationSessionBackup? = builder.sessionBackup
    public val sessionPersistenceMode: SessionPersistenceMode? = builder.sessionPersistenceMode
    public val sessionStorage: StreamConfigurationSessionStorage? = builder.sessionStorage
    public val streamingImageIds: List<String> = requireNotNull(builder.streamingImageIds) { "A non-null value must be provided for streamingImageIds" }
    public val volumeConfiguration: VolumeConfiguration? = builder.volumeConfiguration
    override fun toString(): String = buildString {
        append("StreamConfigurationCreate(")
        append("automaticTerminationMode=$automaticTerminationMode,")
        append("clipboardMode=$clipboardMode,")
        append("ec2InstanceTypes=$ec2InstanceTypes,")
        append("maxSessionLengthInMinutes=$maxSessionLengthInMinutes,")
        append("maxStoppedSessionLengthInMinutes=$maxStoppedSessionLengthInMinutes,")
        append("sessionBackup=$sessionBackup,")
        append("sessionPersistenceMode=$sessionPersistenceMode,")
        append("sessionStorage=$sessionStorage,")
        append("streamingImageIds=$streamingImageIds,")
        append("volumeConfiguration=$volumeConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = automaticTerminationMode?.hashCode() ?: 0
        // No null fallback is needed here because the constructor already guaranteed that these
        // three fields are set.
        result = 31 * result + (clipboardMode.hashCode())
        result = 31 * result + (ec2InstanceTypes.hashCode())
        result = 31 * result + (maxSessionLengthInMinutes)
        result = 31 * result + (maxStoppedSessionLengthInMinutes)
        result = 31 * result + (sessionBackup?.hashCode() ?: 0)
        result = 31 * result + (sessionPersistenceMode?.hashCode() ?: 0)
        result = 31 * result + (sessionStorage?.hashCode() ?: 0)
        result = 31 * result + (streamingImageIds.hashCode())
        result = 31 * result + (volumeConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class check, so a StreamConfiguration with identical values never equals this.
        if (other == null || this::class != other::class) return false

        other as StreamConfigurationCreate

        if (automaticTerminationMode != other.automaticTerminationMode) return false
        if (clipboardMode != other.clipboardMode) return false
        if (ec2InstanceTypes != other.ec2InstanceTypes) return false
        if (maxSessionLengthInMinutes != other.maxSessionLengthInMinutes) return false
        if (maxStoppedSessionLengthInMinutes != other.maxStoppedSessionLengthInMinutes) return false
        if (sessionBackup != other.sessionBackup) return false
        if (sessionPersistenceMode != other.sessionPersistenceMode) return false
        if (sessionStorage != other.sessionStorage) return false
        if (streamingImageIds != other.streamingImageIds) return false
        if (volumeConfiguration != other.volumeConfiguration) return false

        return true
    }

    /**
     * The seeded Builder already holds the required values, so copy only throws if the block sets
     * one of them to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StreamConfigurationCreate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var automaticTerminationMode: AutomaticTerminationMode? = null
        public var clipboardMode: StreamingClipboardMode? = null
        public var ec2InstanceTypes: List<StreamingInstanceType>? = null
        // Unless the caller assigns it, maxSessionLengthInMinutes builds as 690, while
        // maxStoppedSessionLengthInMinutes still defaults to 0.
        public var maxSessionLengthInMinutes: Int = 690
        public var maxStoppedSessionLengthInMinutes: Int = 0
        public var sessionBackup: StreamConfigurationSessionBackup? = null
        public var sessionPersistenceMode: SessionPersistenceMode? = null
        public var sessionStorage: StreamConfigurationSessionStorage? = null
        // Required at build time even though the Builder property is nullable; leaving it null
        // makes build throw.
        public var streamingImageIds: List<String>? = null
        public var volumeConfiguration: VolumeConfiguration? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamConfigurationCreate) : this() {
            this.automaticTerminationMode = x.automaticTerminationMode
            this.clipboardMode = x.clipboardMode
            this.ec2InstanceTypes = x.ec2InstanceTypes
            this.maxSessionLengthInMinutes = x.maxSessionLengthInMinutes
            this.maxStoppedSessionLengthInMinutes = x.maxStoppedSessionLengthInMinutes
            this.sessionBackup = x.sessionBackup
            this.sessionPersistenceMode = x.sessionPersistenceMode
            this.sessionStorage = x.sessionStorage
            this.streamingImageIds = x.streamingImageIds
            this.volumeConfiguration = x.volumeConfiguration
        }

        // Calls the constructor, which performs all three required-field checks; nothing is
        // checked while properties are being set.
        @PublishedApi
        internal fun build(): StreamConfigurationCreate = StreamConfigurationCreate(this)

        // Builds a fresh child from the block and replaces whatever sessionBackup held, discarding
        // any earlier settings on it.
        public fun sessionBackup(block: StreamConfigurationSessionBackup.Builder.() -> Unit) {
            this.sessionBackup = StreamConfigurationSessionBackup.invoke(block)
        }

        // Replaces sessionStorage rather than merging into it; that child's own constructor throws
        // if its mode list is left null.
        public fun sessionStorage(block: StreamConfigurationSessionStorage.Builder.() -> Unit) {
            this.sessionStorage = StreamConfigurationSessionStorage.invoke(block)
        }

        public fun volumeConfiguration(block: VolumeConfiguration.Builder.() -> Unit) {
            this.volumeConfiguration = VolumeConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamConfigurationCreate = Builder().apply(block).build()
    }
}
