/*
 * Reads a JSON object with optional linux and windows strings into a StreamingSessionStorageRoot.
 * Unknown keys are skipped, and a key that is absent leaves that property unset on the builder.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamingSessionStorageRoot
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStreamingSessionStorageRootDocument(deserializer: Deserializer): StreamingSessionStorageRoot {
    val builder = StreamingSessionStorageRoot.Builder()
    val LINUX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("linux"))
    val WINDOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("windows"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINUX_DESCRIPTOR)
        field(WINDOWS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LINUX_DESCRIPTOR.index -> builder.linux = deserializeString()
                WINDOWS_DESCRIPTOR.index -> builder.windows = deserializeString()
                // The loop ends only when the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
