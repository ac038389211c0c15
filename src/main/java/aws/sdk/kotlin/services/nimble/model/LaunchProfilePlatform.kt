/*
 * Converts wire strings to platforms. fromValue matches "LINUX" and "WINDOWS" exactly, and any
 * other string, such as "linux", becomes SdkUnknown holding that string, so its value returns the
 * input as it came.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class LaunchProfilePlatform {
    public abstract val value: String

    public object Linux : LaunchProfilePlatform() {
        override val value: String = "LINUX"
        override fun toString(): String = "Linux"
    }
    public object Windows : LaunchProfilePlatform() {
        override val value: String = "WINDOWS"
        override fun toString(): String = "Windows"
    }
    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : LaunchProfilePlatform() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        public fun fromValue(value: String): LaunchProfilePlatform = when (value) {
            "LINUX" -> Linux
            "WINDOWS" -> Windows
            else -> SdkUnknown(value)
        }
        /**
         * Only Linux and Windows are listed, never SdkUnknown.
         */
        public fun values(): List<LaunchProfilePlatform> = values

        private val values: List<LaunchProfilePlatform> = listOf(Linux, Windows)
    }
}
