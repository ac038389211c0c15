/*
 * Turns the HTTP response of the streaming-session list call into a ListStreamingSessionsResponse.
 * A non-success status goes to throwNimbleError before any parsing. Otherwise the JSON body, when
 * present, is read field by field into a builder. The builder then has correctErrors called on it
 * and is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionsResponse
import aws.sdk.kotlin.services.nimble.model.StreamingSession
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListStreamingSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamingSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamingSessionsResponse {
        // The status is checked first, so an error body is never parsed as a session list.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListStreamingSessionsResponse.Builder()
        // With a null payload the builder stays empty, so the response carries neither a token nor
        // a session list.
        payload?.let { deserializeListStreamingSessionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListStreamingSessionsOperationBody(builder: ListStreamingSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives a known field's index, null once the object ends, or some other
        // value for an unknown key, which skipValue consumes without storing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONS_DESCRIPTOR.index -> builder.sessions = deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<StreamingSession>()
                    while (hasNextElement()) {
                        // A null array entry is consumed with deserializeNull and dropped, so [a,
                        // null, b] gives a list of two sessions; each non-null entry is read by
                        // deserializeStreamingSessionDocument on the same outer deserializer.
                        val el0 = if (nextHasValue()) { deserializeStreamingSessionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
