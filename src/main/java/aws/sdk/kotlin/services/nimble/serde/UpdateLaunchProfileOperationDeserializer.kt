/*
 * Turns the HTTP response of UpdateLaunchProfile into an UpdateLaunchProfileResponse. A
 * non-success status is handed to throwNimbleError. On success, the optional JSON body is parsed,
 * and its launchProfile object is read by deserializeLaunchProfileDocument.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateLaunchProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLaunchProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLaunchProfileResponse {
        // throwNimbleError always throws, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = UpdateLaunchProfileResponse.Builder()
        // With a null payload no body is parsed, and the response is built from an empty builder.
        payload?.let { deserializeUpdateLaunchProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUpdateLaunchProfileOperationBody(builder: UpdateLaunchProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LAUNCHPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHPROFILE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAUNCHPROFILE_DESCRIPTOR.index -> builder.launchProfile = deserializeLaunchProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
