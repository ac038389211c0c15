/*
 * Maps wire strings to a fixed set of modes with a fallback. fromValue returns the matching object
 * for the two known strings and wraps any other string in SdkUnknown, so an unrecognised value is
 * kept rather than rejected. value holds the wire string, while toString shows the Kotlin-side
 * name.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class AutomaticTerminationMode {
    public abstract val value: String

    public object Deactivated : AutomaticTerminationMode() {
        override val value: String = "DEACTIVATED"
        override fun toString(): String = "Deactivated"
    }
    public object Activated : AutomaticTerminationMode() {
        override val value: String = "ACTIVATED"
        override fun toString(): String = "Activated"
    }
    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: String) : AutomaticTerminationMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matching is exact and case-sensitive: "activated" becomes SdkUnknown("activated"), not
         * Activated.
         */
        public fun fromValue(value: String): AutomaticTerminationMode = when (value) {
            "DEACTIVATED" -> Deactivated
            "ACTIVATED" -> Activated
            else -> SdkUnknown(value)
        }
        /**
         * Lists only the two known modes and never any SdkUnknown.
         */
        public fun values(): List<AutomaticTerminationMode> = values
        private val values: List<AutomaticTerminationMode> = listOf(Deactivated, Activated)
    }
}
