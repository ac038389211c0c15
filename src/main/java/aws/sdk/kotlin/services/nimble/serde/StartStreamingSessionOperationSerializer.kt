/*
 * Builds the POST request that starts one streaming session. studioId and sessionId are path
 * labels. An idempotency token goes in a header, and a JSON body carries the optional backup id.
 * serializeStartStreamingSessionOperationBody produces the body bytes, and Content-Type is set
 * only when that body is not empty.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StartStreamingSessionRequest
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

internal class StartStreamingSessionOperationSerializer : HttpSerializer.NonStreaming<StartStreamingSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartStreamingSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            // Both labels are checked before any segment is added; a null studioId or sessionId
            // throws IllegalArgumentException.
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("streaming-sessions"))
                // The session id is the fifth of six segments, between the fixed
                // streaming-sessions and start segments.
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
                add(PercentEncoding.Path.encode("start"))
            }
        }
        builder.headers {
            // When the caller gives no clientToken, a fresh token from the context's
            // idempotencyTokenProvider is used, once per serialize call.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        // The body is always built from the serializer's bytes, even when backupId is null.
        builder.body = HttpBody.fromBytes(serializeStartStreamingSessionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present instead of replacing it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartStreamingSessionOperationBody(context: ExecutionContext, input: StartStreamingSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // backupId is written only when non-null; otherwise the struct has no members.
        input.backupId?.let { field(BACKUPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
