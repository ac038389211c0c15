/*
 * Writes a ComputeFarmConfiguration as a JSON object whose keys are activeDirectoryUser and
 * endpoint, using the same descriptors the deserializer reads.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ComputeFarmConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComputeFarmConfigurationDocument(serializer: Serializer, input: ComputeFarmConfiguration) {
    val activeDirectoryUserDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activeDirectoryUser"))
    val endpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(activeDirectoryUserDescriptor)
        field(endpointDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. With both properties
        // null, the struct is written with no fields.
        input.activeDirectoryUser?.let { field(activeDirectoryUserDescriptor, it) }
        input.endpoint?.let { field(endpointDescriptor, it) }
    }
}
