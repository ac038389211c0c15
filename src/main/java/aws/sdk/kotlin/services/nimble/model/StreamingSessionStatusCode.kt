/*
 * Closed set of status codes reported for a streaming session. Each known code is a singleton
 * holding its wire string, and SdkUnknown keeps any other string as received. fromValue parses a
 * string into a case, value gives the string back, and values lists the six known codes.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingSessionStatusCode {
    public abstract val value: String

    public object StreamingSessionReady : StreamingSessionStatusCode() {
        override val value: String = "STREAMING_SESSION_READY"
        override fun toString(): String = "StreamingSessionReady"
    }
    public object StreamingSessionStarted : StreamingSessionStatusCode() {
        override val value: String = "STREAMING_SESSION_STARTED"
        override fun toString(): String = "StreamingSessionStarted"
    }
    public object StreamingSessionStopped : StreamingSessionStatusCode() {
        override val value: String = "STREAMING_SESSION_STOPPED"
        override fun toString(): String = "StreamingSessionStopped"
    }
    public object StreamingSessionStartInProgress : StreamingSessionStatusCode() {
        override val value: String = "STREAMING_SESSION_START_IN_PROGRESS"
        override fun toString(): String = "StreamingSessionStartInProgress"
    }
    public object StreamingSessionStopInProgress : StreamingSessionStatusCode() {
        override val value: String = "STREAMING_SESSION_STOP_IN_PROGRESS"
        override fun toString(): String = "StreamingSessionStopInProgress"
    }
    public object InternalError : StreamingSessionStatusCode() {
        override val value: String = "INTERNAL_ERROR"
        override fun toString(): String = "InternalError"
    }
    /**
     * Equality compares the held string, so two calls to fromValue with the same unrecognized code
     * return equal but distinct instances.
     */
    public data class SdkUnknown(override val value: String) : StreamingSessionStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match: "INTERNAL_ERROR" yields the InternalError singleton, while
         * a code with no branch, such as "STREAMING_SESSION_FAILED", yields SdkUnknown carrying
         * that text.
         */
        public fun fromValue(value: String): StreamingSessionStatusCode = when (value) {
            "STREAMING_SESSION_READY" -> StreamingSessionReady
            "STREAMING_SESSION_STARTED" -> StreamingSessionStarted
            "STREAMING_SESSION_STOPPED" -> StreamingSessionStopped
            "STREAMING_SESSION_START_IN_PROGRESS" -> StreamingSessionStartInProgress
            "STREAMING_SESSION_STOP_IN_PROGRESS" -> StreamingSessionStopInProgress
            "INTERNAL_ERROR" -> InternalError
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingSessionStatusCode> = values
        /**
         * Lists the six known singletons in declaration order, omitting SdkUnknown; the objects
         * named here and the branches in fromValue must be kept in step when a code is added.
         */
        private val values: List<StreamingSessionStatusCode> = listOf(StreamingSessionReady, StreamingSessionStarted, StreamingSessionStopped, StreamingSessionStartInProgress, StreamingSessionStopInProgress, InternalError)
    }
}
