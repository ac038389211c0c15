/*
 * Maps the session persistence strings to a closed set of Kotlin values and back. fromValue turns
 * a string into Activated, Deactivated or an SdkUnknown wrapper, and value gives back the string.
 */
package aws.sdk.kotlin.services.nimble.model

/**
 * An enum value that defines whether session persistence is activated or deactivated.
 */
public sealed class SessionPersistenceMode {
    public abstract val value: kotlin.String

    public object Activated : SessionPersistenceMode() {
        override val value: kotlin.String = "ACTIVATED"
        override fun toString(): kotlin.String = "Activated"
    }

    public object Deactivated : SessionPersistenceMode() {
        override val value: kotlin.String = "DEACTIVATED"
        override fun toString(): kotlin.String = "Deactivated"
    }

    /**
     * Holds any string other than the two known ones, so fromValue never throws and value returns
     * that string unchanged; for example, "PAUSED" becomes SdkUnknown("PAUSED").
     */
    public data class SdkUnknown(override val value: String) : SessionPersistenceMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SessionPersistenceMode = when(value) {
            "ACTIVATED" -> Activated
            "DEACTIVATED" -> Deactivated
            else -> SdkUnknown(value)

        }

        /**
         * Lists only the two known modes and never includes SdkUnknown values.
         */
        public fun values(): List<SessionPersistenceMode> = listOf(
            Activated,
            Deactivated
        )
    }
}
