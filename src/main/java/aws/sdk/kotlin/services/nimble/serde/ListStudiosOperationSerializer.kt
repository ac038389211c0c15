/*
 * Builds the GET request that lists studios. It takes no path label, so there is no null check and
 * the path has only the two fixed segments. The paging token is the one optional query parameter.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListStudiosOperationSerializer : HttpSerializer.NonStreaming<ListStudiosRequest> {
    override fun serialize(context: ExecutionContext, input: ListStudiosRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When nextToken is null the request carries no query parameters.
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
