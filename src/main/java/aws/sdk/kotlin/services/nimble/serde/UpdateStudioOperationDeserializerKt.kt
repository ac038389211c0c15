package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateStudioError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwNimbleError(context, call, payload)

internal fun deserializeUpdateStudioOperationBody(builder: UpdateStudioResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STUDIO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("studio"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STUDIO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STUDIO_DESCRIPTOR.index -> builder.studio = deserializeStudioDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
