/*
 * Storage modes for a streaming session as wire strings: UPLOAD is the only known mode, and
 * fromValue maps any other string to SdkUnknown holding it.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingSessionStorageMode {
    public abstract val value: String

    public object Upload : StreamingSessionStorageMode() {
        override val value: String = "UPLOAD"
        override fun toString(): String = "Upload"
    }
    public data class SdkUnknown(override val value: String) : StreamingSessionStorageMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        public fun fromValue(value: String): StreamingSessionStorageMode = when (value) {
            "UPLOAD" -> Upload
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingSessionStorageMode> = values
        /**
         * Holds just Upload; SdkUnknown is never listed.
         */
        private val values: List<StreamingSessionStorageMode> = listOf(Upload)
    }
}
