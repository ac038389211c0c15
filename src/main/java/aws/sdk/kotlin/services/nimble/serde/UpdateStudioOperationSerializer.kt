/*
 * Builds the PATCH request for UpdateStudioRequest. serialize sets the method, then puts the
 * studio id into the URL path and the client token into a header. It then calls
 * serializeUpdateStudioOperationBody for the JSON body and adds a JSON Content-Type only when that
 * body is not empty.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStudioRequest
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

internal class UpdateStudioOperationSerializer : HttpSerializer.NonStreaming<UpdateStudioRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStudioRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null studioId throws IllegalArgumentException with this message before any path
            // segment is added, so no request is built.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                // SmithyLabel encoding escapes reserved characters such as '/' and ':' so the id
                // stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
            }
        }
        builder.headers {
            // The caller's token is used when given; otherwise the context's provider makes a new
            // one, so this header is always sent.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeUpdateStudioOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already set untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Gives an object holding displayName when it is set, and an object with no members otherwise;
 * context is not read.
 */
internal fun serializeUpdateStudioOperationBody(context: ExecutionContext, input: UpdateStudioRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
