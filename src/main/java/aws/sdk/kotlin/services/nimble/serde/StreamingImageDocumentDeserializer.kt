/*
 * Reads one JSON object into a StreamingImage. The object's four string keys are copied onto the
 * builder, and any other key is skipped. Each descriptor's index ties a JSON name to a builder
 * property for the loop's when.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamingImage
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStreamingImageDocument(deserializer: Deserializer): StreamingImage {
    val builder = StreamingImage.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val STREAMINGIMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamingImageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(STREAMINGIMAGEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key with no matching descriptor falls to skipValue, so extra server fields are
            // ignored rather than failing the read.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                STREAMINGIMAGEID_DESCRIPTOR.index -> builder.streamingImageId = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the whole object is read, so it sees every field that was set before build.
    builder.correctErrors()
    return builder.build()
}
