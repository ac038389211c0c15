/*
 * Builds the GET request for a launch profile's details. Both IDs are required and become
 * label-encoded path segments placed between fixed literal segments, giving six segments in this
 * order; no body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for the GetLaunchProfileDetails operation
 */
internal class GetLaunchProfileDetailsOperationSerializer : HttpSerializer.NonStreaming<GetLaunchProfileDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLaunchProfileDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Both checks run before the path is built, so a missing ID throws
        // IllegalArgumentException and no partial URL is made. They also let both IDs be used as
        // non-null below.
        require(input.studioId != null) { "studioId is bound to the URI and must not be null" }
        require(input.launchProfileId != null) { "launchProfileId is bound to the URI and must not be null" }

        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("studios"))
            add(PercentEncoding.SmithyLabel.encode(input.studioId))
            add(PercentEncoding.Path.encode("launch-profiles"))
            add(PercentEncoding.SmithyLabel.encode(input.launchProfileId))
            add(PercentEncoding.Path.encode("details"))
        }

        return builder
    }
}
