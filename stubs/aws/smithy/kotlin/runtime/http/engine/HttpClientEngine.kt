// Stand-in for the smithy-kotlin runtime: an HTTP engine over java.net.http.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class HttpClientEngine(private val endpointUrl: String) {
    private val client = HttpClient.newHttpClient()

    /**
     * Takes no execution context and sends to the fixed endpoint, not to the request's own host as
     * smithy-kotlin engines do.
     */
    public suspend fun roundTrip(request: HttpRequestBuilder): HttpCall {
        val body = request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body)
        request.headers.forEach { name, value -> builder.header(name, value) }
        val reply = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        reply.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        return HttpCall(request, HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(reply.body())))
    }
}
