/*
 * Turns the HTTP response of the stop-streaming-session call into a StopStreamingSessionResponse.
 * A failed status goes to throwNimbleError before parsing. A present body is read as a JSON object
 * whose session member is decoded into a StreamingSession. correctErrors is then called on the
 * builder, and it is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StopStreamingSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StopStreamingSessionOperationDeserializer : HttpDeserializer.NonStreaming<StopStreamingSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopStreamingSessionResponse {
        // The status check runs before any parsing, so error payloads are never read as a session.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = StopStreamingSessionResponse.Builder()
        // A null payload leaves session unset in the built response.
        payload?.let { deserializeStopStreamingSessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeStopStreamingSessionOperationBody(builder: StopStreamingSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The session is decoded by deserializeStreamingSessionDocument on the same
                // deserializer; other keys go to skipValue, and null from findNextFieldIndex ends
                // the loop.
                SESSION_DESCRIPTOR.index -> builder.session = deserializeStreamingSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
