/*
 * Closed set of states for a stream on a streaming session. Each known state is a singleton
 * holding its wire string, and SdkUnknown covers any other string. Several strings, such as READY,
 * also appear in StreamingSessionState, but the two types are distinct and their objects never
 * compare equal.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingSessionStreamState {
    public abstract val value: String

    public object Ready : StreamingSessionStreamState() {
        override val value: String = "READY"
        override fun toString(): String = "Ready"
    }
    public object CreateInProgress : StreamingSessionStreamState() {
        override val value: String = "CREATE_IN_PROGRESS"
        override fun toString(): String = "CreateInProgress"
    }
    public object DeleteInProgress : StreamingSessionStreamState() {
        override val value: String = "DELETE_IN_PROGRESS"
        override fun toString(): String = "DeleteInProgress"
    }
    public object Deleted : StreamingSessionStreamState() {
        override val value: String = "DELETED"
        override fun toString(): String = "Deleted"
    }
    public object CreateFailed : StreamingSessionStreamState() {
        override val value: String = "CREATE_FAILED"
        override fun toString(): String = "CreateFailed"
    }
    public object DeleteFailed : StreamingSessionStreamState() {
        override val value: String = "DELETE_FAILED"
        override fun toString(): String = "DeleteFailed"
    }
    public data class SdkUnknown(override val value: String) : StreamingSessionStreamState() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive match: "DELETED" gives Deleted, while a string with no branch
         * here, such as "STOPPED", gives SdkUnknown("STOPPED").
         */
        public fun fromValue(value: String): StreamingSessionStreamState = when (value) {
            "READY" -> Ready
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETED" -> Deleted
            "CREATE_FAILED" -> CreateFailed
            "DELETE_FAILED" -> DeleteFailed
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingSessionStreamState> = values
        /**
         * The six known states in declaration order; SdkUnknown is excluded, so a parsed value
         * absent from this list was not recognized.
         */
        private val values: List<StreamingSessionStreamState> = listOf(Ready, CreateInProgress, DeleteInProgress, Deleted, CreateFailed, DeleteFailed)
    }
}
