/*
 * Reads a JSON object into a StreamConfigurationSessionStorage by filling a builder field by
 * field. Each field index found in the input picks a branch: "mode" becomes a list of
 * StreamingSessionStorageMode values, "root" goes to
 * deserializeStreamingSessionStorageRootDocument, and unknown keys are skipped. The builder is
 * corrected and built once no fields remain.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamConfigurationSessionStorage
import aws.sdk.kotlin.services.nimble.model.StreamingSessionStorageMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStreamConfigurationSessionStorageDocument(deserializer: Deserializer): StreamConfigurationSessionStorage {
    val builder = StreamConfigurationSessionStorage.Builder()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mode"))
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("root"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(ROOT_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each string is turned into a mode through fromValue.
                MODE_DESCRIPTOR.index -> builder.mode = deserializer.deserializeList(MODE_DESCRIPTOR) {
                    val col0 = mutableListOf<StreamingSessionStorageMode>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped with continue, so the list never
                        // holds nulls; for example, ["A", null] yields one element.
                        val el0 = if (nextHasValue()) {
                            deserializeString().let { StreamingSessionStorageMode.fromValue(it) }
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                ROOT_DESCRIPTOR.index -> builder.root = deserializeStreamingSessionStorageRootDocument(deserializer)
                // A null index means the object has no more fields, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs before build on the normal exit path.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
