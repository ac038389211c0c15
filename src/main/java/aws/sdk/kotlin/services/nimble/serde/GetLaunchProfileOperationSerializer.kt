/*
 * Builds the HTTP GET request that fetches a single launch profile. It checks that the studio and
 * launch profile identifiers are present, then writes them into a fixed, percent-encoded path.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLaunchProfileOperationSerializer : HttpSerializer.NonStreaming<GetLaunchProfileRequest> {

    override fun serialize(context: ExecutionContext, input: GetLaunchProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null identifier throws IllegalArgumentException here, before the URL path is
            // touched.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.launchProfileId) { "launchProfileId is bound to the URI and must not be null" }
            // The resulting path is the leading fixed segment, then
            // studios/{studioId}/launch-profiles/{launchProfileId}. Only the two identifiers use
            // SmithyLabel encoding.
            path.encodedSegments { 
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("launch-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.launchProfileId))
            }
        }
        return builder
    }
}
