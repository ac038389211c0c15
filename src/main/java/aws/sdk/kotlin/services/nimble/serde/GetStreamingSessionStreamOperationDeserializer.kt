/*
 * Turns an HTTP response into a GetStreamingSessionStreamResponse. The class sends a non-success
 * status to throwNimbleError before touching the body. A non-null payload goes to the private
 * reader, which takes only the "stream" key and builds its value through
 * deserializeStreamingSessionStreamDocument. The class then calls correctErrors and build on the
 * shared builder in every success case, including an absent body.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetStreamingSessionStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetStreamingSessionStreamOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamingSessionStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamingSessionStreamResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = GetStreamingSessionStreamResponse.Builder()
        // If the payload is null, the reader is not called and stream is never assigned on the
        // builder.
        payload?.let { deserializeGetStreamingSessionStreamOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the top-level JSON object. Descriptors are rebuilt on each call, and each recognised
 * field is written straight into the caller's builder.
 */
private fun deserializeGetStreamingSessionStreamOperationBody(builder: GetStreamingSessionStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stream"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop at the close of the object. Keys missing from
            // OBJ_DESCRIPTOR fall to skipValue, which discards their whole value so parsing can
            // continue.
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it consumes the whole stream
                // object before the next key is looked up.
                STREAM_DESCRIPTOR.index -> builder.stream = deserializeStreamingSessionStreamDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
