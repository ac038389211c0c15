/*
 * Closed set of status codes for a stream. Each known code is a singleton whose value is the wire
 * string, and SdkUnknown wraps any unrecognized string so it can be sent back unchanged. fromValue
 * is the only parsing path, and values lists the six known codes.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingSessionStreamStatusCode {
    /**
     * Differs from toString: StreamReady.value is "STREAM_READY" while its toString is
     * "StreamReady".
     */
    public abstract val value: String

    public object StreamCreateInProgress : StreamingSessionStreamStatusCode() {
        override val value: String = "STREAM_CREATE_IN_PROGRESS"
        override fun toString(): String = "StreamCreateInProgress"
    }
    public object StreamReady : StreamingSessionStreamStatusCode() {
        override val value: String = "STREAM_READY"
        override fun toString(): String = "StreamReady"
    }
    public object StreamDeleteInProgress : StreamingSessionStreamStatusCode() {
        override val value: String = "STREAM_DELETE_IN_PROGRESS"
        override fun toString(): String = "StreamDeleteInProgress"
    }
    public object StreamDeleted : StreamingSessionStreamStatusCode() {
        override val value: String = "STREAM_DELETED"
        override fun toString(): String = "StreamDeleted"
    }
    public object InternalError : StreamingSessionStreamStatusCode() {
        override val value: String = "INTERNAL_ERROR"
        override fun toString(): String = "InternalError"
    }
    public object NetworkConnectionError : StreamingSessionStreamStatusCode() {
        override val value: String = "NETWORK_CONNECTION_ERROR"
        override fun toString(): String = "NetworkConnectionError"
    }
    public data class SdkUnknown(override val value: String) : StreamingSessionStreamStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Compares the whole string exactly: "NETWORK_CONNECTION_ERROR" yields
         * NetworkConnectionError, while a lowercase variant yields SdkUnknown holding the text as
         * given.
         */
        public fun fromValue(value: String): StreamingSessionStreamStatusCode = when (value) {
            "STREAM_CREATE_IN_PROGRESS" -> StreamCreateInProgress
            "STREAM_READY" -> StreamReady
            "STREAM_DELETE_IN_PROGRESS" -> StreamDeleteInProgress
            "STREAM_DELETED" -> StreamDeleted
            "INTERNAL_ERROR" -> InternalError
            "NETWORK_CONNECTION_ERROR" -> NetworkConnectionError
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingSessionStreamStatusCode> = values
        /**
         * When adding a code, add its object, a fromValue branch and an entry here, or values will
         * silently leave it out.
         */
        private val values: List<StreamingSessionStreamStatusCode> = listOf(StreamCreateInProgress, StreamReady, StreamDeleteInProgress, StreamDeleted, InternalError, NetworkConnectionError)
    }
}
