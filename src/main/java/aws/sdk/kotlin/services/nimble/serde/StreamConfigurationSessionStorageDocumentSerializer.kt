/*
 * Writes a StreamConfigurationSessionStorage as a JSON object with "root" and "mode" keys, using
 * the same descriptors as the matching deserializer.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamConfigurationSessionStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStreamConfigurationSessionStorageDocument(serializer: Serializer, input: StreamConfigurationSessionStorage) {
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mode"))
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("root"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(ROOT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Root is written only when non-null, so a null root leaves the key out.
        input.root?.let {
            field(ROOT_DESCRIPTOR, it, ::serializeStreamingSessionStorageRootDocument)
        }
        // Mode is always written, as an empty array when it has no elements, with each entry
        // written as its value string.
        listField(MODE_DESCRIPTOR) {
            for (element0 in input.mode) {
                serializeString(element0.value)
            }
        }
    }
}
