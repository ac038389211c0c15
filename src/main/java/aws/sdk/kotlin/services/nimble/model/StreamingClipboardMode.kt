/*
 * Closed set of clipboard modes as singletons, each holding its wire string, with SdkUnknown
 * keeping any string not listed.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingClipboardMode {
    public abstract val value: String

    public object Enabled : StreamingClipboardMode() {
        override val value: String = "ENABLED"
        override fun toString(): String = "Enabled"
    }
    public object Disabled : StreamingClipboardMode() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }
    /**
     * A data class, so unknown values compare by their string, while the known modes are single
     * shared objects.
     */
    public data class SdkUnknown(override val value: String) : StreamingClipboardMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Case-sensitive exact match; for example, "enabled" yields SdkUnknown("enabled"), not
         * Enabled.
         */
        public fun fromValue(value: String): StreamingClipboardMode = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingClipboardMode> = values
        private val values: List<StreamingClipboardMode> = listOf(Enabled, Disabled)
    }
}
