/*
 * Builds the PUT request that starts an SSO configuration repair for one studio. studioId is a
 * path label, and an idempotency token is sent in a header. No body is set.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StartStudioSsoConfigurationRepairRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartStudioSsoConfigurationRepairOperationSerializer : HttpSerializer.NonStreaming<StartStudioSsoConfigurationRepairRequest> {
    override fun serialize(context: ExecutionContext, input: StartStudioSsoConfigurationRepairRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Throws IllegalArgumentException when studioId is null, before any path segment is
            // added.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("sso-configuration"))
            }
        }
        builder.headers {
            // The caller's clientToken is used when given; otherwise the context's
            // idempotencyTokenProvider generates one on each serialize call.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        return builder
    }
}
