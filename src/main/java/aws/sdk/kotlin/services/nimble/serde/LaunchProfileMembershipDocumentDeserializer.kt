/*
 * Reads one LaunchProfileMembership JSON object from a deserializer that is already positioned on
 * it. This is the shared reader for the single "member" in GetLaunchProfileMember and for each
 * element of "members" in ListLaunchProfileMembers. Three fields are copied as strings, while
 * persona is read as a string and mapped to its enum. The builder is finished with correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership
import aws.sdk.kotlin.services.nimble.model.LaunchProfilePersona
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLaunchProfileMembershipDocument(deserializer: Deserializer): LaunchProfileMembership {
    val builder = LaunchProfileMembership.Builder()
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityStoreId"))
    val PERSONA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("persona"))
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(PERSONA_DESCRIPTOR)
        field(PRINCIPALID_DESCRIPTOR)
        field(SID_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null at the object's end. Unregistered keys
    // have their values skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTITYSTOREID_DESCRIPTOR.index -> builder.identityStoreId = deserializeString()
                // LaunchProfilePersona.fromValue receives the raw string, so the stored persona is
                // whatever that function returns for the wire text.
                PERSONA_DESCRIPTOR.index -> builder.persona = LaunchProfilePersona.fromValue(deserializeString())
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even when the object is empty, so a "{}" element still yields a built membership
    // with no fields assigned.
    builder.correctErrors()
    return builder.build()
}
