/*
 * Reads a JSON object into an ActiveDirectoryConfiguration. directoryId and
 * organizationalUnitDistinguishedName are read as strings, and computerAttributes is read as a
 * list whose elements each go through deserializeActiveDirectoryComputerAttributeDocument. Unknown
 * keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryComputerAttribute
import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActiveDirectoryConfigurationDocument(deserializer: Deserializer): ActiveDirectoryConfiguration {
    val builder = ActiveDirectoryConfiguration.Builder()
    val COMPUTERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computerAttributes"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("directoryId"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationalUnitDistinguishedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERATTRIBUTES_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTERATTRIBUTES_DESCRIPTOR.index -> builder.computerAttributes = deserializer.deserializeList(COMPUTERATTRIBUTES_DESCRIPTOR) {
                    // A fresh list is built each time the key appears, so a repeated
                    // computerAttributes key replaces the earlier list rather than adding to it.
                    val col0 = mutableListOf<ActiveDirectoryComputerAttribute>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped by continue,
                        // so [a, null, b] yields a list of two attributes, a and b.
                        val el0 = if (nextHasValue()) { deserializeActiveDirectoryComputerAttributeDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedName = deserializeString()
                // Marks the end of the object; fields never seen stay null on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
