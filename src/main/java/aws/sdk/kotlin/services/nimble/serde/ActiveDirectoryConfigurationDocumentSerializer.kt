/*
 * Writes an ActiveDirectoryConfiguration as a JSON object and leaves out every null field.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeActiveDirectoryConfigurationDocument(serializer: Serializer, input: ActiveDirectoryConfiguration) {
    val COMPUTERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computerAttributes"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("directoryId"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationalUnitDistinguishedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERATTRIBUTES_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is left out. A non-null empty list still opens listField and writes no
        // elements.
        if (input.computerAttributes != null) {
            listField(COMPUTERATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.computerAttributes) {
                    // Each attribute is wrapped so the list writer can call
                    // serializeActiveDirectoryComputerAttributeDocument on it, which gives one
                    // nested object per element in input order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeActiveDirectoryComputerAttributeDocument))
                }
            }
        }
        // The two string fields follow the list, in descriptor order.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.organizationalUnitDistinguishedName?.let { field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR, it) }
    }
}
