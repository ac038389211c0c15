/*
 * Translates between strings and the ten known status codes of a studio component. These mix
 * progress markers such as STUDIO_COMPONENT_CREATED with failure causes such as
 * ENCRYPTION_KEY_NOT_FOUND. fromValue turns a string into a singleton or, for anything else, an
 * SdkUnknown holding the raw text, and value turns any variant back into that string. A when
 * expression over a status needs an SdkUnknown or else branch to be exhaustive, since the sealed
 * hierarchy allows it as a result alongside the ten singletons.
 */
package aws.sdk.kotlin.services.nimble.model

sealed class StudioComponentStatusCode {
    abstract val value: String

    companion object {
        /**
         * Holds only the ten singletons, in alphabetical order of object name rather than the
         * order fromValue tests them. Adding a variant means adding it here, to fromValue, and as
         * an object.
         */
        private val values: List<StudioComponentStatusCode> = listOf(
            ActiveDirectoryAlreadyExists,
            EncryptionKeyAccessDenied,
            EncryptionKeyNotFound,
            InternalError,
            StudioComponentCreated,
            StudioComponentCreateInProgress,
            StudioComponentDeleted,
            StudioComponentDeleteInProgress,
            StudioComponentUpdated,
            StudioComponentUpdateInProgress
        )

        /**
         * For example, "INTERNAL_ERROR" returns InternalError, while "Internal_Error" matches no
         * branch and returns SdkUnknown("Internal_Error"). Callers therefore see unrecognised
         * codes instead of losing them.
         */
        fun fromValue(value: String): StudioComponentStatusCode = when(value) {
            "ENCRYPTION_KEY_ACCESS_DENIED" -> EncryptionKeyAccessDenied
            "STUDIO_COMPONENT_UPDATE_IN_PROGRESS" -> StudioComponentUpdateInProgress
            "STUDIO_COMPONENT_UPDATED" -> StudioComponentUpdated
            "ACTIVE_DIRECTORY_ALREADY_EXISTS" -> ActiveDirectoryAlreadyExists
            "INTERNAL_ERROR" -> InternalError
            "STUDIO_COMPONENT_CREATED" -> StudioComponentCreated
            "STUDIO_COMPONENT_DELETED" -> StudioComponentDeleted
            "STUDIO_COMPONENT_CREATE_IN_PROGRESS" -> StudioComponentCreateInProgress
            "ENCRYPTION_KEY_NOT_FOUND" -> EncryptionKeyNotFound
            "STUDIO_COMPONENT_DELETE_IN_PROGRESS" -> StudioComponentDeleteInProgress
            else -> SdkUnknown(value)
        }
        fun values(): List<StudioComponentStatusCode> = values
    }

    /**
     * toString returns this Kotlin-style name, not the string in value, so logs show
     * ActiveDirectoryAlreadyExists while value holds what fromValue accepts.
     */
    object ActiveDirectoryAlreadyExists : StudioComponentStatusCode() {
        override val value: kotlin.String = "ACTIVE_DIRECTORY_ALREADY_EXISTS"
        override fun toString(): kotlin.String = "ActiveDirectoryAlreadyExists"
    }

    object EncryptionKeyAccessDenied : StudioComponentStatusCode() {
        override val value: kotlin.String = "ENCRYPTION_KEY_ACCESS_DENIED"
        override fun toString(): kotlin.String = "EncryptionKeyAccessDenied"
    }

    object EncryptionKeyNotFound : StudioComponentStatusCode() {
        override val value: kotlin.String = "ENCRYPTION_KEY_NOT_FOUND"
        override fun toString(): kotlin.String = "EncryptionKeyNotFound"
    }

    object InternalError : StudioComponentStatusCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
        override fun toString(): kotlin.String = "InternalError"
    }

    object StudioComponentCreated : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_CREATED"
        override fun toString(): kotlin.String = "StudioComponentCreated"
    }

    object StudioComponentCreateInProgress : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_CREATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "StudioComponentCreateInProgress"
    }

    object StudioComponentDeleted : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_DELETED"
        override fun toString(): kotlin.String = "StudioComponentDeleted"
    }

    object StudioComponentDeleteInProgress : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_DELETE_IN_PROGRESS"
        override fun toString(): kotlin.String = "StudioComponentDeleteInProgress"
    }

    object StudioComponentUpdated : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_UPDATED"
        override fun toString(): kotlin.String = "StudioComponentUpdated"
    }

    object StudioComponentUpdateInProgress : StudioComponentStatusCode() {
        override val value: kotlin.String = "STUDIO_COMPONENT_UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "StudioComponentUpdateInProgress"
    }

    /**
     * SDK found unknown value.
     */
    data class SdkUnknown(override val value: String) : StudioComponentStatusCode() {
        /**
         * Keeps the received text unchanged and only wraps it for display, so the input "NEW_CODE"
         * prints as SdkUnknown(NEW_CODE).
         */
        override fun toString(): String = "SdkUnknown(${value})"
    }
}
