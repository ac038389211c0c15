/*
 * Writes a StreamingSessionStorageRoot as a JSON object whose only possible keys are linux and
 * windows.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamingSessionStorageRoot
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeStreamingSessionStorageRootDocument(serializer: Serializer, input: StreamingSessionStorageRoot) {
    val LINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("linux"))
    val WINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("windows"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINUX_DESCRIPTOR)
        field(WINDOWS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object instead of being written as JSON null.
        input.linux?.let { field(LINUX_DESCRIPTOR, it) }
        input.windows?.let { field(WINDOWS_DESCRIPTOR, it) }
    }
}
