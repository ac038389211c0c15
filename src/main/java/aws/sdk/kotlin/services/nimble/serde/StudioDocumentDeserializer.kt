/*
 * Reads a JSON object into a Studio, copying displayName, studioId and studioName as strings and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.Studio
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStudioDocument(deserializer: Deserializer): Studio {
    val builder = Studio.Builder()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioId"))
    val STUDIONAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
        field(STUDIONAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                STUDIONAME_DESCRIPTOR.index -> builder.studioName = deserializeString()
                // The loop exits only at the end of the object; keys it does not recognise were
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
