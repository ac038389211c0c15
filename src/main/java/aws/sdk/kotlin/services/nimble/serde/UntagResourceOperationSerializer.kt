/*
 * Builds the DELETE request for UntagResource: the resource ARN becomes the last path segment,
 * each tag key becomes a query parameter, and no body is set.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null resourceArn throws IllegalArgumentException before any part of the URL is built.
        requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("tags"))
            add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null or empty tagKeys adds no query string, while ["a","b"] adds tagKeys=a and
            // tagKeys=b as repeated parameters.
            input.tagKeys?.takeIf { it.isNotEmpty() }?.let { tagKeys -> 
                addAll("tagKeys", tagKeys)
            }
        }
        return builder
    }
}
