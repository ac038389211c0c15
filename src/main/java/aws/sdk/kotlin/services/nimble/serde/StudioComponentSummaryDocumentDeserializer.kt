/*
 * Reads the short StudioComponentSummary form from a JSON object. It copies description, name and
 * studioComponentId as strings and converts subtype and type through their enums' fromValue. Keys
 * outside these five are skipped.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStudioComponentSummaryDocument(deserializer: Deserializer): StudioComponentSummary {
    val builder = StudioComponentSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STUDIOCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioComponentId"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subtype"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STUDIOCOMPONENTID_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STUDIOCOMPONENTID_DESCRIPTOR.index -> builder.studioComponentId = deserializeString()
                // subtype and type are both sent as strings and mapped with fromValue before they
                // are stored on the builder.
                SUBTYPE_DESCRIPTOR.index -> builder.subtype = StudioComponentSubtype.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = StudioComponentType.fromValue(deserializeString())
                // When findNextFieldIndex returns null the object is finished, and the loop exits
                // before correctErrors and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
