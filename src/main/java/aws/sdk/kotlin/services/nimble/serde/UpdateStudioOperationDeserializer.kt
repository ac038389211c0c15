/*
 * Turns the HTTP response of the update-studio operation into an UpdateStudioResponse. A
 * non-success status is passed to the shared Nimble error handler, which throws. Otherwise the
 * JSON payload, if any, is read into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateStudioOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStudioResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateStudioResponse {
        // throwUpdateStudioError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateStudioError(context, call, payload)
        }
        val builder = UpdateStudioResponse.Builder()
        // With a null payload, studio stays unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateStudioOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateStudioError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwNimbleError(context, call, payload)

internal fun deserializeUpdateStudioOperationBody(builder: UpdateStudioResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STUDIO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("studio"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STUDIO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. Keys the descriptor does not know
        // are skipped, so extra members in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested studio object is read by deserializeStudioDocument from the same
                // deserializer, positioned at that value.
                STUDIO_DESCRIPTOR.index -> builder.studio = deserializeStudioDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
