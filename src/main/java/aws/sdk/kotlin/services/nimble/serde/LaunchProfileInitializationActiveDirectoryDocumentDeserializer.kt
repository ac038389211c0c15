/*
 * Reads a JSON object into a LaunchProfileInitializationActiveDirectory. It builds one field
 * descriptor per JSON key, groups them in an object descriptor, then loops over the fields the
 * deserializer reports and stores each value on a builder. String fields are assigned directly.
 * The two list fields are read element by element, and computer attribute objects are handed to
 * deserializeActiveDirectoryComputerAttributeDocument. The descriptors are created anew on each
 * call and used only within it, and correctErrors runs on the builder before build returns the
 * result.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ActiveDirectoryComputerAttribute
import aws.sdk.kotlin.services.nimble.model.LaunchProfileInitializationActiveDirectory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLaunchProfileInitializationActiveDirectoryDocument(deserializer: Deserializer): LaunchProfileInitializationActiveDirectory {
    val builder = LaunchProfileInitializationActiveDirectory.Builder()
    val COMPUTERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computerAttributes"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("directoryId"))
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("directoryName"))
    val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dnsIpAddresses"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationalUnitDistinguishedName"))
    val STUDIOCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioComponentId"))
    val STUDIOCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioComponentName"))

    // Groups the seven field descriptors into the object descriptor that deserializeStruct matches
    // incoming keys against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERATTRIBUTES_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(DIRECTORYNAME_DESCRIPTOR)
        field(DNSIPADDRESSES_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
        field(STUDIOCOMPONENTID_DESCRIPTOR)
        field(STUDIOCOMPONENTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields the matching descriptor's index, or null at the end of the
            // object. Any other value, for an unknown key, reaches the else branch, where
            // skipValue discards the value so reading stays aligned with the next key.
            when (findNextFieldIndex()) {
                // Each branch assigns rather than merges, so if a key appears twice the later
                // value replaces the earlier one on the builder.
                COMPUTERATTRIBUTES_DESCRIPTOR.index -> builder.computerAttributes =
                    deserializer.deserializeList(COMPUTERATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActiveDirectoryComputerAttribute>()
                        while (hasNextElement()) {
                            // Null entries are consumed by deserializeNull and then dropped by
                            // continue, so [null, {...}] yields a one-element list. An empty JSON
                            // array gives an empty list, not null.
                            val el0 = if (nextHasValue()) {
                                deserializeActiveDirectoryComputerAttributeDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                DIRECTORYNAME_DESCRIPTOR.index -> builder.directoryName = deserializeString()
                DNSIPADDRESSES_DESCRIPTOR.index -> builder.dnsIpAddresses =
                    deserializer.deserializeList(DNSIPADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Nulls are skipped the same way here, so ["a", null, "b"] is stored
                            // as ["a", "b"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedName = deserializeString()
                STUDIOCOMPONENTID_DESCRIPTOR.index -> builder.studioComponentId = deserializeString()
                STUDIOCOMPONENTNAME_DESCRIPTOR.index -> builder.studioComponentName = deserializeString()
                null -> break // we've reached the end of the object
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop breaks at the end of the object, so it sees every field that
    // was read.
    builder.correctErrors()
    return builder.build()
}
