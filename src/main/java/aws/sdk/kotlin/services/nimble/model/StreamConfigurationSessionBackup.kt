/*
 * Immutable backup setting that pairs a retention count with an optional SessionBackupMode. The
 * companion invoke starts from an empty Builder and copy from one seeded with this instance. build
 * then passes the Builder to the private constructor without checks.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamConfigurationSessionBackup private constructor(builder: Builder) {
    public val maxBackupsToRetain: Int = builder.maxBackupsToRetain
    public val mode: SessionBackupMode? = builder.mode
    override fun toString(): String = buildString {
        append("StreamConfigurationSessionBackup(")
        append("maxBackupsToRetain=$maxBackupsToRetain,")
        append("mode=$mode")
        append(")")
    }

    override fun hashCode(): Int {
        // Seeds the hash with the count itself; for example, a count of 3 with a null mode gives
        // 31*3 + 0 = 93.
        var result = maxBackupsToRetain
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamConfigurationSessionBackup

        if (maxBackupsToRetain != other.maxBackupsToRetain) return false
        if (mode != other.mode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StreamConfigurationSessionBackup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to 0, so an unset count builds as 0 and cannot be told apart from an explicit
        // 0.
        public var maxBackupsToRetain: Int = 0
        // Nullable with no check, so a backup setting without a mode still builds.
        public var mode: SessionBackupMode? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamConfigurationSessionBackup) : this() {
            this.maxBackupsToRetain = x.maxBackupsToRetain
            this.mode = x.mode
        }

        @PublishedApi
        internal fun build(): StreamConfigurationSessionBackup = StreamConfigurationSessionBackup(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamConfigurationSessionBackup = Builder().apply(block).build()
    }
}
