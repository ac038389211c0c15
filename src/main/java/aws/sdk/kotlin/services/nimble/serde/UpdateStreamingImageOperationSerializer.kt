/*
 * Builds the HTTP PATCH request for UpdateStreamingImage. `serialize` checks that both ids are
 * present and places them in the URL path. It then sets the idempotency header and fills the body
 * from `serializeUpdateStreamingImageOperationBody`, which writes `description` and `name` as
 * JSON.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStreamingImageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateStreamingImageOperationSerializer : HttpSerializer.NonStreaming<UpdateStreamingImageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStreamingImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.PATCH
            // Both ids must be non-null before the URL is built; otherwise `requireNotNull` throws
            // `IllegalArgumentException` with the given message.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.streamingImageId) { "streamingImageId is bound to the URI and must not be null" }
            builder.url {
                path.encodedSegments {
                    // The fixed segments are path-encoded and the ids are label-encoded. For
                    // example, studioId "s1" and streamingImageId "img1" give
                    // /2020-08-01/studios/s1/streaming-images/img1.
                    add(PercentEncoding.Path.encode("2020-08-01"))
                    add(PercentEncoding.Path.encode("studios"))
                    add(PercentEncoding.SmithyLabel.encode(input.studioId))
                    add(PercentEncoding.Path.encode("streaming-images"))
                    add(PercentEncoding.SmithyLabel.encode(input.streamingImageId))
                }
            }
            // A caller-supplied `clientToken` is used as given. Otherwise a new token is generated
            // from the context's provider, so the header is always sent.
            builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
            // The body is always set from the serialized bytes, even when both optional fields are
            // null.
            builder.body = HttpBody.fromBytes(serializeUpdateStreamingImageOperationBody(context, input))
        // Content-Type is added only when the body is not empty and the header isn't already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateStreamingImageOperationBody(context: ExecutionContext, input: UpdateStreamingImageRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON, not written as null. With only the name "x" set,
        // the body is {"name":"x"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
