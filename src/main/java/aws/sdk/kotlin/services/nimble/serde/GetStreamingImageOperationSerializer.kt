/*
 * Builds the GET request for reading one streaming image. The request has no body or query; both
 * ids from the input become labels in a fixed path. For example, studioId "s1" and
 * streamingImageId "img1" give /2020-08-01/studios/s1/streaming-images/img1.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetStreamingImageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetStreamingImageOperationSerializer : HttpSerializer.NonStreaming<GetStreamingImageRequest> {
    override fun serialize(context: ExecutionContext, input: GetStreamingImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids are checked before any segment is added, so a missing id fails with
            // IllegalArgumentException and its message. The check also lets the encode calls below
            // take the ids as non-null.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.streamingImageId) { "streamingImageId is bound to the URI and must not be null" }
            // Literal segments use path encoding, while the user ids use label encoding, so each
            // id stays a single path segment. Segment order is the URL order.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("streaming-images"))
                add(PercentEncoding.SmithyLabel.encode(input.streamingImageId))
            }
        }
        return builder
    }
}
