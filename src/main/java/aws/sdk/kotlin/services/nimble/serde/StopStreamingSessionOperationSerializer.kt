/*
 * Builds the HTTP request that stops a streaming session. The request is a POST to a path made of
 * fixed segments plus the studio and session IDs. It carries an idempotency token header and a
 * JSON body. The class's serialize method gets the body bytes from
 * serializeStopStreamingSessionOperationBody, and adds a JSON Content-Type only when those bytes
 * are not an empty body.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StopStreamingSessionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StopStreamingSessionOperationSerializer : HttpSerializer.NonStreaming<StopStreamingSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StopStreamingSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both IDs are checked before any segment is added, so a null ID throws
            // IllegalArgumentException rather than producing a partial path. The check also lets
            // the encode calls below take them as non-null.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                // Caller-supplied IDs use label encoding, while the fixed segments use plain path
                // encoding, so each ID stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("streaming-sessions"))
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
                add(PercentEncoding.Path.encode("stop"))
            }
        }
        builder.headers {
            // The header is set in every case: a caller's clientToken is used as is, and a null
            // one is replaced by a token from the context's provider.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeStopStreamingSessionOperationBody(context, input))
        // setMissing leaves any Content-Type that is already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStopStreamingSessionOperationBody(context: ExecutionContext, input: StopStreamingSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val VOLUMERETENTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("volumeRetentionMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VOLUMERETENTIONMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when volumeRetentionMode is non-null, and the enum is sent as
        // its string value.
        input.volumeRetentionMode?.let { field(VOLUMERETENTIONMODE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
