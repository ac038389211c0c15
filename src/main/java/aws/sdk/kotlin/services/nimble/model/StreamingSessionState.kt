/*
 * Closed set of streaming session lifecycle states. Each known state is a singleton carrying its
 * exact wire string in value, and SdkUnknown stands for any string outside the set. fromValue
 * turns a received string into a case and value turns it back, so an unrecognized state survives a
 * round trip unchanged. values lists only the known singletons.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingSessionState {
    /**
     * The exact text exchanged on the wire; toString returns the Kotlin-style name instead (Ready
     * rather than READY), so serialize with value, not toString.
     */
    public abstract val value: String

    public object CreateInProgress : StreamingSessionState() {
        override val value: String = "CREATE_IN_PROGRESS"
        override fun toString(): String = "CreateInProgress"
    }
    public object Ready : StreamingSessionState() {
        override val value: String = "READY"
        override fun toString(): String = "Ready"
    }
    public object DeleteInProgress : StreamingSessionState() {
        override val value: String = "DELETE_IN_PROGRESS"
        override fun toString(): String = "DeleteInProgress"
    }
    public object Deleted : StreamingSessionState() {
        override val value: String = "DELETED"
        override fun toString(): String = "Deleted"
    }
    public object CreateFailed : StreamingSessionState() {
        override val value: String = "CREATE_FAILED"
        override fun toString(): String = "CreateFailed"
    }
    public object DeleteFailed : StreamingSessionState() {
        override val value: String = "DELETE_FAILED"
        override fun toString(): String = "DeleteFailed"
    }
    public object StartInProgress : StreamingSessionState() {
        override val value: String = "START_IN_PROGRESS"
        override fun toString(): String = "StartInProgress"
    }
    public object Started : StreamingSessionState() {
        override val value: String = "STARTED"
        override fun toString(): String = "Started"
    }
    public object StartFailed : StreamingSessionState() {
        override val value: String = "START_FAILED"
        override fun toString(): String = "StartFailed"
    }
    public object StopInProgress : StreamingSessionState() {
        override val value: String = "STOP_IN_PROGRESS"
        override fun toString(): String = "StopInProgress"
    }
    public object Stopped : StreamingSessionState() {
        override val value: String = "STOPPED"
        override fun toString(): String = "Stopped"
    }
    public object StopFailed : StreamingSessionState() {
        override val value: String = "STOP_FAILED"
        override fun toString(): String = "StopFailed"
    }
    /**
     * A data class, so two SdkUnknown instances are equal when their strings match. Building one
     * directly from a known string such as READY gives an object that is not equal to Ready, so
     * parse through fromValue.
     */
    public data class SdkUnknown(override val value: String) : StreamingSessionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches exactly and case-sensitively: "READY" returns the Ready singleton, while "ready"
         * or any string without a branch falls to else and returns a new SdkUnknown wrapping that
         * string.
         */
        public fun fromValue(value: String): StreamingSessionState = when (value) {
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "READY" -> Ready
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETED" -> Deleted
            "CREATE_FAILED" -> CreateFailed
            "DELETE_FAILED" -> DeleteFailed
            "START_IN_PROGRESS" -> StartInProgress
            "STARTED" -> Started
            "START_FAILED" -> StartFailed
            "STOP_IN_PROGRESS" -> StopInProgress
            "STOPPED" -> Stopped
            "STOP_FAILED" -> StopFailed
            else -> SdkUnknown(value)
        }
        /**
         * Returns the twelve known singletons in declaration order and never includes SdkUnknown,
         * so a parsed value that is absent from this list was not recognized.
         */
        public fun values(): List<StreamingSessionState> = values
        private val values: List<StreamingSessionState> = listOf(CreateInProgress, Ready, DeleteInProgress, Deleted, CreateFailed, DeleteFailed, StartInProgress, Started, StartFailed, StopInProgress, Stopped, StopFailed)
    }
}
