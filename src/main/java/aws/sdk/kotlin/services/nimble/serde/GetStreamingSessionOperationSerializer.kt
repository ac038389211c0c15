/*
 * Builds the GET request for reading one streaming session. It sends no body or query, and the
 * studio and session ids fill labels in a fixed path. For example, studioId "s1" and sessionId
 * "x9" give /2020-08-01/studios/s1/streaming-sessions/x9.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetStreamingSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetStreamingSessionOperationSerializer : HttpSerializer.NonStreaming<GetStreamingSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetStreamingSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids are required before any path segment is written. A null id throws
            // IllegalArgumentException with the given message, and the check lets the encode calls
            // accept the ids as non-null.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            // Fixed words use path encoding and the ids use label encoding, so each id stays one
            // segment. The segments are written in the order they appear in the URL.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("streaming-sessions"))
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
            }
        }
        return builder
    }
}
