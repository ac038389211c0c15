/*
 * Converts between strings and a closed set of run-context values. fromValue maps the two known
 * strings to singleton objects and wraps any other string in SdkUnknown, so parsing never throws.
 * Each variant holds its string in value, and that string round-trips through fromValue; toString
 * gives a readable name instead.
 */
package aws.sdk.kotlin.services.nimble.model

sealed class StudioComponentInitializationScriptRunContext {
    abstract val value: String

    companion object {
        private val values: List<StudioComponentInitializationScriptRunContext> =
            listOf(SystemInitialization, UserInitialization)

        /**
         * Matching is exact and case-sensitive, so "user_initialization" yields
         * SdkUnknown("user_initialization").
         */
        fun fromValue(value: String): StudioComponentInitializationScriptRunContext = when(value) {
            "SYSTEM_INITIALIZATION" -> SystemInitialization
            "USER_INITIALIZATION" -> UserInitialization
            else -> SdkUnknown(value)
        }
        fun values(): List<StudioComponentInitializationScriptRunContext> = values
    }

    object SystemInitialization : StudioComponentInitializationScriptRunContext() {
        override val value: kotlin.String = "SYSTEM_INITIALIZATION"
        override fun toString(): kotlin.String = "SystemInitialization"
    }

    object UserInitialization : StudioComponentInitializationScriptRunContext() {
        override val value: kotlin.String = "USER_INITIALIZATION"
        override fun toString(): kotlin.String = "UserInitialization"
    }

    /**
     * SDK found unknown value.
     */
    data class SdkUnknown(override val value: String) :
        StudioComponentInitializationScriptRunContext() {
        override fun toString(): String = "SdkUnknown(${value})"
    }
}
