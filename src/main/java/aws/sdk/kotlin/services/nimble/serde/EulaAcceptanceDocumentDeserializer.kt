/*
 * Reads one JSON object into an EulaAcceptance, filling acceptedBy, eulaAcceptanceId and eulaId
 * from keys of the same names.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.EulaAcceptance
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEulaAcceptanceDocument(deserializer: Deserializer): EulaAcceptance {
    val builder = EulaAcceptance.Builder()
    val ACCEPTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acceptedBy"))
    val EULAACCEPTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eulaAcceptanceId"))
    val EULAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eulaId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTEDBY_DESCRIPTOR)
        field(EULAACCEPTANCEID_DESCRIPTOR)
        field(EULAID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys set their builder field and any other key is skipped. null ends the loop
            // once the object is used up, and keys absent from the JSON leave their fields null.
            when (findNextFieldIndex()) {
                ACCEPTEDBY_DESCRIPTOR.index -> builder.acceptedBy = deserializeString()
                EULAACCEPTANCEID_DESCRIPTOR.index -> builder.eulaAcceptanceId = deserializeString()
                EULAID_DESCRIPTOR.index -> builder.eulaId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build, after the loop has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
