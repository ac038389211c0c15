/*
 * Reads one JSON object into an ActiveDirectoryComputerAttribute, filling name and value from the
 * keys that match.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryComputerAttribute
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActiveDirectoryComputerAttributeDocument(deserializer: Deserializer): ActiveDirectoryComputerAttribute {
    val builder = ActiveDirectoryComputerAttribute.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the next known field. Unknown keys are skipped, a repeated key
            // overwrites the earlier value, and null means the object has ended, which stops the
            // loop.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs just before build, as the other readers here do.
    builder.correctErrors()
    return builder.build()
}
