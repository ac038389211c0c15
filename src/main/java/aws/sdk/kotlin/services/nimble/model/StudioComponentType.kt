/*
 * Represents component types as a sealed class of five known singleton objects plus SdkUnknown,
 * which keeps any unmatched string; value always holds the wire string, and toString gives the
 * Kotlin-style name instead.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StudioComponentType {
    public abstract val value: String

    public object ActiveDirectory : StudioComponentType() {
        override val value: String = "ACTIVE_DIRECTORY"
        override fun toString(): String = "ActiveDirectory"
    }
    public object SharedFileSystem : StudioComponentType() {
        override val value: String = "SHARED_FILE_SYSTEM"
        override fun toString(): String = "SharedFileSystem"
    }
    public object ComputeFarm : StudioComponentType() {
        override val value: String = "COMPUTE_FARM"
        override fun toString(): String = "ComputeFarm"
    }
    public object LicenseService : StudioComponentType() {
        override val value: String = "LICENSE_SERVICE"
        override fun toString(): String = "LicenseService"
    }
    public object Custom : StudioComponentType() {
        override val value: String = "CUSTOM"
        override fun toString(): String = "Custom"
    }
    public data class SdkUnknown(override val value: String) : StudioComponentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * An exact string match picks the singleton, so the same object is returned each time and
         * can be compared with ==; for example "LICENSE_SERVICE" gives LicenseService, while
         * "Compute_Farm" falls through to SdkUnknown.
         */
        public fun fromValue(value: String): StudioComponentType = when (value) {
            "ACTIVE_DIRECTORY" -> ActiveDirectory
            "SHARED_FILE_SYSTEM" -> SharedFileSystem
            "COMPUTE_FARM" -> ComputeFarm
            "LICENSE_SERVICE" -> LicenseService
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }
        /**
         * Lists the five known objects in declaration order; SdkUnknown is never included.
         */
        public fun values(): List<StudioComponentType> = values
        private val values: List<StudioComponentType> = listOf(ActiveDirectory, SharedFileSystem, ComputeFarm, LicenseService, Custom)
    }
}
