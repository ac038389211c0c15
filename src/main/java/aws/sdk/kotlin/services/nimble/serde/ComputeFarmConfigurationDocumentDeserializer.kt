/*
 * Reads a JSON object into a ComputeFarmConfiguration. The two field descriptors are registered in
 * OBJ_DESCRIPTOR, and a loop asks the deserializer for the next matching field index and stores
 * each string in the builder. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ComputeFarmConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeFarmConfigurationDocument(deserializer: Deserializer): ComputeFarmConfiguration {
    val builder = ComputeFarmConfiguration.Builder()
    val activeDirectoryUserDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activeDirectoryUser"))
    val endpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(activeDirectoryUserDescriptor)
        field(endpointDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields, which ends the loop. Any other
            // unmatched index, such as one for an unrecognized key, has its value consumed by
            // skipValue so reading stays aligned with the stream.
            when (findNextFieldIndex()) {
                activeDirectoryUserDescriptor.index -> builder.activeDirectoryUser = deserializeString()
                endpointDescriptor.index -> builder.endpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
