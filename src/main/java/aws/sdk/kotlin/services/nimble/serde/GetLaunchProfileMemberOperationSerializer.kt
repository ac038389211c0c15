/*
 * Builds the HTTP GET request that looks up one principal's membership in a launch profile. It
 * checks that the three identifiers bound to the URI are present, then writes them into a fixed
 * path template, percent-encoding each segment.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileMemberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLaunchProfileMemberOperationSerializer : HttpSerializer.NonStreaming<GetLaunchProfileMemberRequest> {

    override fun serialize(context: ExecutionContext, input: GetLaunchProfileMemberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each missing identifier fails here with IllegalArgumentException before any path
            // segment is added. Once checked, the value can be passed to the encode calls below as
            // non-null.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.launchProfileId) { "launchProfileId is bound to the URI and must not be null" }
            requireNotNull(input.principalId) { "principalId is bound to the URI and must not be null" }
            // Segments are added already encoded, and their order fixes the path: the leading
            // fixed segment, then
            // studios/{studioId}/launch-profiles/{launchProfileId}/membership/{principalId}.
            // Literal words use Path encoding; the identifiers use SmithyLabel encoding.
            path.encodedSegments { 
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("launch-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.launchProfileId))
                add(PercentEncoding.Path.encode("membership"))
                add(PercentEncoding.SmithyLabel.encode(input.principalId))
            }
        }
        // Only the method and path are set; no headers, query or body are written.
        return builder
    }
}
