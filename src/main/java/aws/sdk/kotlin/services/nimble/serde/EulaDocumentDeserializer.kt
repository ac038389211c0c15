/*
 * Reads one JSON object into a Eula, taking content, eulaId and name as strings. The GetEula body
 * reader calls it for the eula field.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.Eula
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEulaDocument(deserializer: Deserializer): Eula {
    val builder = Eula.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val EULAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eulaId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(EULAID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields come in whatever order the JSON has them. Unknown keys are skipped, and a
            // null index ends the loop.
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                EULAID_DESCRIPTOR.index -> builder.eulaId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON stay null in the built Eula.
    builder.correctErrors()
    return builder.build()
}
