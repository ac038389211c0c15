/*
 * Maps the state strings of a launch profile onto Kotlin values: eight singleton cases, each
 * paired with a fixed upper-case string, plus SdkUnknown for anything else. fromValue turns a
 * string into a case, value turns a case back into its string, and values() lists the known cases.
 * Because fromValue keeps strings it does not recognize, parsing a state never fails.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class LaunchProfileState {
    /**
     * The string for each case; for SdkUnknown it is the exact input given to fromValue.
     */
    public abstract val value: String

    public object CreateInProgress : LaunchProfileState() {
        override val value: String = "CREATE_IN_PROGRESS"
        override fun toString(): String = "CreateInProgress"
    }
    public object Ready : LaunchProfileState() {
        override val value: String = "READY"
        override fun toString(): String = "Ready"
    }
    public object UpdateInProgress : LaunchProfileState() {
        override val value: String = "UPDATE_IN_PROGRESS"
        override fun toString(): String = "UpdateInProgress"
    }
    public object DeleteInProgress : LaunchProfileState() {
        override val value: String = "DELETE_IN_PROGRESS"
        override fun toString(): String = "DeleteInProgress"
    }
    public object Deleted : LaunchProfileState() {
        override val value: String = "DELETED"
        override fun toString(): String = "Deleted"
    }
    public object DeleteFailed : LaunchProfileState() {
        override val value: String = "DELETE_FAILED"
        override fun toString(): String = "DeleteFailed"
    }
    public object CreateFailed : LaunchProfileState() {
        override val value: String = "CREATE_FAILED"
        override fun toString(): String = "CreateFailed"
    }
    public object UpdateFailed : LaunchProfileState() {
        override val value: String = "UPDATE_FAILED"
        override fun toString(): String = "UpdateFailed"
    }
    /**
     * As a data class, two SdkUnknown instances with the same string are equal and hash the same.
     */
    public data class SdkUnknown(override val value: String) : LaunchProfileState() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matching is exact and case-sensitive: "READY" gives Ready, while "ready" gives
         * SdkUnknown("ready"), whose value is still "ready".
         */
        public fun fromValue(value: String): LaunchProfileState = when (value) {
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "READY" -> Ready
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETED" -> Deleted
            "DELETE_FAILED" -> DeleteFailed
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            else -> SdkUnknown(value)
        }
        public fun values(): List<LaunchProfileState> = values
        /**
         * Holds the eight known cases in declaration order; SdkUnknown is not included, since its
         * instances are made on demand.
         */
        private val values: List<LaunchProfileState> = listOf(CreateInProgress, Ready, UpdateInProgress, DeleteInProgress, Deleted, DeleteFailed, CreateFailed, UpdateFailed)
    }
}
