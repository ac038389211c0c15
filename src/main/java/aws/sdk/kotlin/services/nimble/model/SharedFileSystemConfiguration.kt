package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration for a shared file system used by a streaming session.
 */
public class SharedFileSystemConfiguration private constructor(builder: Builder) {
    /**
     * The endpoint of the shared file system that is used for the streaming session.
     */
    public val endpoint: kotlin.String? = builder.endpoint


    /**
     * The unique identifier for a file system.
     */
    public val fileSystemId: kotlin.String? = builder.fileSystemId


    /**
     * The mount location for a shared file system on a Linux virtual workstation.
     */
    public val linuxMountPoint: kotlin.String? = builder.linuxMountPoint


    /**
     * The name of the file share.
     */
    public val shareName: kotlin.String? = builder.shareName


    /**
     * The mount drive for a shared file system on a Windows virtual workstation.
     */
    public val windowsMountDrive: kotlin.String? = builder.windowsMountDrive

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration = Builder().apply(block).build()
    }

    /**
     * endpoint, linuxMountPoint and shareName are masked, while fileSystemId and windowsMountDrive
     * print as they are. A new field needs the same choice made here.
     */
    override fun toString(): String = buildString {
        append("SharedFileSystemConfiguration(")
        append("endpoint=*** Sensitive Data Redacted ***,")
        append("fileSystemId=${ fileSystemId },")
        append("linuxMountPoint=*** Sensitive Data Redacted ***,")
        append("shareName=*** Sensitive Data Redacted ***,")
        append("windowsMountDrive=${ windowsMountDrive }")
        append(")")
    }

    /**
     * Folds all five fields in declaration order with multiplier 31, null counting as 0. It must
     * cover the same fields equals compares, or equal objects could hash apart.
     */
    override fun hashCode(): Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (fileSystemId?.hashCode() ?: 0)
        result = 31 * result + (linuxMountPoint?.hashCode() ?: 0)
        result = 31 * result + (shareName?.hashCode() ?: 0)
        result = 31 * result + (windowsMountDrive?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is check, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as SharedFileSystemConfiguration

        if (endpoint != other.endpoint) return false
        if (fileSystemId != other.fileSystemId) return false
        if (linuxMountPoint != other.linuxMountPoint) return false
        if (shareName != other.shareName) return false
        if (windowsMountDrive != other.windowsMountDrive) return false

        return true
    }

    /**
     * The builder starts with this object's fields, and the block overrides only what it sets. The
     * original is left unchanged because its properties are read-only.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The endpoint of the shared file system that is used for the streaming session.
         */
        public var endpoint: kotlin.String? = null
        /**
         * The unique identifier for a file system.
         */
        public var fileSystemId: kotlin.String? = null
        /**
         * The mount location for a shared file system on a Linux virtual workstation.
         */
        public var linuxMountPoint: kotlin.String? = null
        /**
         * The name of the file share.
         */
        public var shareName: kotlin.String? = null
        /**
         * The mount drive for a shared file system on a Windows virtual workstation.
         */
        public var windowsMountDrive: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration) : this() {
            this.endpoint = x.endpoint
            this.fileSystemId = x.fileSystemId
            this.linuxMountPoint = x.linuxMountPoint
            this.shareName = x.shareName
            this.windowsMountDrive = x.windowsMountDrive
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration = SharedFileSystemConfiguration(this)

        // Returns the builder as is; no field is adjusted or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
