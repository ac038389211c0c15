/*
 * Closed set of backup modes as singletons, each holding its wire string, with SdkUnknown
 * preserving any other string.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class SessionBackupMode {
    public abstract val value: String

    public object Automatic : SessionBackupMode() {
        override val value: String = "AUTOMATIC"
        override fun toString(): String = "Automatic"
    }
    public object Deactivated : SessionBackupMode() {
        override val value: String = "DEACTIVATED"
        override fun toString(): String = "Deactivated"
    }
    /**
     * A data class, so two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : SessionBackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches exact, case-sensitive strings, so "automatic" becomes SdkUnknown("automatic")
         * rather than Automatic.
         */
        public fun fromValue(value: String): SessionBackupMode = when (value) {
            "AUTOMATIC" -> Automatic
            "DEACTIVATED" -> Deactivated
            else -> SdkUnknown(value)
        }
        public fun values(): List<SessionBackupMode> = values
        /**
         * Lists only the two known modes, never SdkUnknown.
         */
        private val values: List<SessionBackupMode> = listOf(Automatic, Deactivated)
    }
}
