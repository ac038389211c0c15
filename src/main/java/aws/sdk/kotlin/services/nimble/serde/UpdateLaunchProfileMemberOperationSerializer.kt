/*
 * Builds the PATCH request for UpdateLaunchProfileMember. Three required identifiers form the
 * path, and a client token header is always sent. serializeUpdateLaunchProfileMemberOperationBody
 * writes the JSON body, which can hold only persona, and Content-Type is added only when that body
 * is non-empty.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileMemberRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateLaunchProfileMemberOperationSerializer : HttpSerializer.NonStreaming<UpdateLaunchProfileMemberRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLaunchProfileMemberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Each null identifier throws IllegalArgumentException naming the field, before the URL is
        // touched.
        requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
        requireNotNull(input.launchProfileId) { "launchProfileId is bound to the URI and must not be null" }
        requireNotNull(input.principalId) { "principalId is bound to the URI and must not be null" }
        // The path is
        // /2020-08-01/studios/{studioId}/launch-profiles/{launchProfileId}/membership/{principalId};
        // the identifiers use SmithyLabel encoding, while the fixed segments use Path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("studios"))
            add(PercentEncoding.SmithyLabel.encode(input.studioId))
            add(PercentEncoding.Path.encode("launch-profiles"))
            add(PercentEncoding.SmithyLabel.encode(input.launchProfileId))
            add(PercentEncoding.Path.encode("membership"))
            add(PercentEncoding.SmithyLabel.encode(input.principalId))
        }
        builder.headers {
            // A clientToken set by the caller is reused; otherwise the context's
            // idempotencyTokenProvider generates one, so the header is present on every request.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeUpdateLaunchProfileMemberOperationBody(context, input))
        // setMissing keeps any Content-Type already set and adds application/json only for a
        // non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateLaunchProfileMemberOperationBody(context: ExecutionContext, input: UpdateLaunchProfileMemberRequest): ByteArray {
    val serializer = JsonSerializer()
    val PERSONA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("persona"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERSONA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // persona is written as its enum value string and is left out entirely when null.
        input.persona?.let { field(PERSONA_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
