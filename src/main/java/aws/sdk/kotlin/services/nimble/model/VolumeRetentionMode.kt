/*
 * Maps the volume retention mode strings to two singleton objects, with SdkUnknown keeping any
 * other string so that no value is lost.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class VolumeRetentionMode {
    public abstract val value: String

    public object Retain : VolumeRetentionMode() {
        override val value: String = "RETAIN"
        override fun toString(): String = "Retain"
    }
    public object Delete : VolumeRetentionMode() {
        override val value: String = "DELETE"
        override fun toString(): String = "Delete"
    }
    public data class SdkUnknown(override val value: String) : VolumeRetentionMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matching is exact and case-sensitive: "retain" gives SdkUnknown("retain"), not Retain.
         */
        public fun fromValue(value: String): VolumeRetentionMode = when (value) {
            "RETAIN" -> Retain
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }
        /**
         * Lists only the two known modes; SdkUnknown never appears here.
         */
        public fun values(): List<VolumeRetentionMode> = values
        private val values: List<VolumeRetentionMode> = listOf(Retain, Delete)
    }
}
