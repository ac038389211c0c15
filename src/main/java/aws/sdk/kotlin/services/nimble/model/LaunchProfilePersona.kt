/*
 * Converts wire strings to personas. fromValue returns the User object only for an exact "USER";
 * any other string, including "user", is wrapped in SdkUnknown, which keeps the raw value.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class LaunchProfilePersona {
    public abstract val value: String

    public object User : LaunchProfilePersona() {
        override val value: String = "USER"
        override fun toString(): String = "User"
    }
    public data class SdkUnknown(override val value: String) : LaunchProfilePersona() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        public fun fromValue(value: String): LaunchProfilePersona = when (value) {
            "USER" -> User
            else -> SdkUnknown(value)
        }
        /**
         * The list holds only the known persona, so SdkUnknown never appears in it.
         */
        public fun values(): List<LaunchProfilePersona> = values

        private val values: List<LaunchProfilePersona> = listOf(User)
    }
}
