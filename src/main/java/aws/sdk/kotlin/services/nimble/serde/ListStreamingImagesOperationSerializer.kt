/*
 * Builds the GET request for listing streaming images in a studio. studioId goes into the path
 * between fixed segments, and the optional nextToken and owner filters go into the query string;
 * no body is set.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingImagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListStreamingImagesOperationSerializer : HttpSerializer.NonStreaming<ListStreamingImagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStreamingImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("studios"))
            // A null studioId throws IllegalArgumentException here, so a request is never built
            // without the path label.
            add(PercentEncoding.SmithyLabel.encode(
                    requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            ))
            add(PercentEncoding.Path.encode("streaming-images"))
        }

        // Each parameter is added only when non-null. With both fields null, no query parameters
        // are added at all.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.nextToken != null) add("nextToken", input.nextToken)
            if (input.owner != null) add("owner", input.owner)
        }

        return builder
    }
}
