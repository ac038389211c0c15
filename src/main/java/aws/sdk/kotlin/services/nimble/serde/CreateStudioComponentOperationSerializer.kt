package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateStudioComponentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateStudioComponentOperationSerializer : HttpSerializer.NonStreaming<CreateStudioComponentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStudioComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // studioId fills a path segment, so a null value fails here before any URL is built.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                // The studio id uses label encoding so it stays within one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("studio-components"))
            }
        }
        builder.headers {
            // Every request carries a client token: the caller's value when set, otherwise a
            // freshly generated one.
            append(
                "X-Amz-Client-Token",
                input.clientToken ?: context.idempotencyTokenProvider.generateToken()
            )
        }
        val payload = serializeCreateStudioComponentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when a body exists, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
