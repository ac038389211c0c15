/*
 * Maps strings to the eight known studio component states and back, using the same scheme of
 * singletons plus an SdkUnknown fallback. fromValue is the only path from a string to a state, and
 * value on any variant gives the string back, so fromValue(x.value) returns x for every known
 * object. values() lists only the known singletons, in alphabetical order of object name, and
 * never includes an SdkUnknown.
 */
package aws.sdk.kotlin.services.nimble.model

sealed class StudioComponentState {
    abstract val value: String

    companion object {
        /**
         * Built once with the companion object and returned by every values() call, so callers get
         * the same list instance each time.
         */
        private val values: List<StudioComponentState> = listOf(
            CreateFailed,
            CreateInProgress,
            Deleted,
            DeleteFailed,
            DeleteInProgress,
            Ready,
            UpdateFailed,
            UpdateInProgress
        )

        /**
         * Branch order does not matter because the strings are distinct. An unlisted string such
         * as "ARCHIVED" becomes SdkUnknown("ARCHIVED") rather than an exception.
         */
        fun fromValue(value: String): StudioComponentState = when(value) {
            "DELETED" -> Deleted
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "READY" -> Ready
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            else -> SdkUnknown(value)
        }
        fun values(): List<StudioComponentState> = values
    }

    object CreateFailed : StudioComponentState() {
        override val value: kotlin.String = "CREATE_FAILED"
        override fun toString(): kotlin.String = "CreateFailed"
    }

    object CreateInProgress : StudioComponentState() {
        override val value: kotlin.String = "CREATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "CreateInProgress"
    }

    object Deleted : StudioComponentState() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    object DeleteFailed : StudioComponentState() {
        override val value: kotlin.String = "DELETE_FAILED"
        override fun toString(): kotlin.String = "DeleteFailed"
    }

    object DeleteInProgress : StudioComponentState() {
        override val value: kotlin.String = "DELETE_IN_PROGRESS"
        override fun toString(): kotlin.String = "DeleteInProgress"
    }

    object Ready : StudioComponentState() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    object UpdateFailed : StudioComponentState() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    object UpdateInProgress : StudioComponentState() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    /**
     * SDK found unknown value.
     */
    data class SdkUnknown(override val value: String) : StudioComponentState() {
        /**
         * SdkUnknown is a data class, so two instances with the same value are equal, whereas the
         * known states are compared by object identity.
         */
        override fun toString(): String = "SdkUnknown(${value})"
    }
}
