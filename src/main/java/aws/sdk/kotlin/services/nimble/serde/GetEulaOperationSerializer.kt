/*
 * Builds the HTTP GET request for fetching one EULA: the serializer checks that the request
 * carries an ID and places it, label-encoded, as the last of three path segments after two fixed
 * literal segments; it sets no headers, query parameters or body.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetEulaRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for the GetEula operation
 */
internal class GetEulaOperationSerializer : HttpSerializer.NonStreaming<GetEulaRequest> {
    override fun serialize(context: ExecutionContext, input: GetEulaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // A null eulaId throws IllegalArgumentException before any path is built, and the check
        // lets eulaId be used as non-null below.
        require(input.eulaId != null) { "eulaId is bound to the URI and must not be null" }

        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2020-08-01"))
            add(PercentEncoding.Path.encode("eulas"))
            add(PercentEncoding.SmithyLabel.encode(input.eulaId))
        }

        return builder
    }
}
