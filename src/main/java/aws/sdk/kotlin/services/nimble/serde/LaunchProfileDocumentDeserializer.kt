/*
 * Reads one LaunchProfile JSON object from a deserializer that is already positioned on it. The
 * same function builds each element of the launchProfiles list in
 * ListLaunchProfilesOperationDeserializer. Strings are copied as they are, the state enum is
 * converted from its string form, and the nested streamConfiguration is built by
 * deserializeStreamConfigurationDocument. Both string lists are collected with null elements
 * dropped. The function finishes with correctErrors and build on its own builder.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.LaunchProfile
import aws.sdk.kotlin.services.nimble.model.LaunchProfileState
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLaunchProfileDocument(deserializer: Deserializer): LaunchProfile {
    val builder = LaunchProfile.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LAUNCHPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchProfileId"))
    val LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("launchProfileProtocolVersions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STREAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamConfiguration"))
    val STUDIOCOMPONENTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("studioComponentIds"))
    // findNextFieldIndex can only report the fields registered here. A key whose descriptor is not
    // added reaches the skipValue branch and is silently dropped, even if a branch for it exists
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LAUNCHPROFILEID_DESCRIPTOR)
        field(LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STREAMCONFIGURATION_DESCRIPTOR)
        field(STUDIOCOMPONENTIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A key that appears twice is assigned twice, and the
            // later value wins.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LAUNCHPROFILEID_DESCRIPTOR.index -> builder.launchProfileId = deserializeString()
                // Both list fields are read with the outer deserializer and the list descriptor.
                // Each read produces a fresh list that replaces the builder's field.
                LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR.index -> builder.launchProfileProtocolVersions = deserializer.deserializeList(LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and skipped with
                        // continue, so ["1.0", null, "2.0"] becomes a two-element list and the
                        // result never holds nulls.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The wire value is read as a plain string and mapped through
                // LaunchProfileState.fromValue. Whatever that function does with an unrecognised
                // value decides the state that is stored.
                STATE_DESCRIPTOR.index -> builder.state = LaunchProfileState.fromValue(deserializeString())
                STREAMCONFIGURATION_DESCRIPTOR.index -> builder.streamConfiguration = deserializeStreamConfigurationDocument(deserializer)
                STUDIOCOMPONENTIDS_DESCRIPTOR.index -> builder.studioComponentIds = deserializer.deserializeList(STUDIOCOMPONENTIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Nulls are dropped the same way as in the protocol versions list, so an
                        // array of only nulls yields an empty list rather than an unset field.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the whole object is consumed, including when the object is empty and no
    // field was assigned.
    builder.correctErrors()
    return builder.build()
}
