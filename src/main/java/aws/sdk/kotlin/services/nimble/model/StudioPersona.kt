/*
 * Maps persona strings to a sealed class with a single known case, Administrator, and wraps every
 * other string in SdkUnknown so no input is rejected; values() therefore returns a one-element
 * list.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StudioPersona {
    public abstract val value: String

    public object Administrator : StudioPersona() {
        override val value: String = "ADMINISTRATOR"
        override fun toString(): String = "Administrator"
    }
    public data class SdkUnknown(override val value: String) : StudioPersona() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        public fun fromValue(value: String): StudioPersona = when (value) {
            "ADMINISTRATOR" -> Administrator
            else -> SdkUnknown(value)
        }
        public fun values(): List<StudioPersona> = values
        private val values: List<StudioPersona> = listOf(Administrator)
    }
}
