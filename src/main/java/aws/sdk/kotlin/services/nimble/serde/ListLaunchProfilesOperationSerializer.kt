/*
 * Builds the HTTP GET request for listing launch profiles: the studio id goes into the URL path
 * between fixed segments, and the optional filters become query parameters. No body is set, and
 * the builder is returned for the caller to send.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListLaunchProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListLaunchProfilesOperationSerializer : HttpSerializer.NonStreaming<ListLaunchProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListLaunchProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("studios"))
            // studioId is the only label in the path. A null id throws IllegalArgumentException
            // here, before any request exists, and the value is encoded as a single label segment.
            add(PercentEncoding.SmithyLabel.encode(
                    requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            ))
            add(PercentEncoding.Path.encode("launch-profiles"))
        }

        // Parameters are given decoded and encoded with SmithyLabel. Each one is added only when
        // its field is set, so unset fields are absent from the query rather than empty.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) add("maxResults", "${input.maxResults}")
            if (input.nextToken != null) add("nextToken", input.nextToken)
            if (input.principalId != null) add("principalId", input.principalId)
            if (input.states != null) {
                // An empty states list adds nothing. Otherwise each state's value becomes its own
                // repeated parameter, so two states give states=A&states=B.
                if (input.states.isNotEmpty()) {
                    addAll("states", input.states.map { it.value })
                }
            }
        }

        return builder
    }
}
