/*
 * Writes an ActiveDirectoryComputerAttribute as a JSON object with the keys name and value, using
 * the same descriptors as its reader.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryComputerAttribute
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeActiveDirectoryComputerAttributeDocument(serializer: Serializer, input: ActiveDirectoryComputerAttribute) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object rather than written as JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
