// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public var body: HttpBody = HttpBody.Empty
    public val headers: Headers = Headers()
    public val url: UrlBuilder = UrlBuilder()
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
    public fun encodedPathAndQuery(): String {
        val query = parameters.encoded.joinToString("&") { (k, v) -> "$k=$v" }
        return "/" + path.segments.joinToString("/") + if (query.isEmpty()) "" else "?$query"
    }
}

public class PathBuilder {
    internal val segments = mutableListOf<String>()
    public fun encodedSegments(block: MutableList<String>.() -> Unit): Unit = segments.block()
}

public class ParametersBuilder {
    internal val encoded = mutableListOf<Pair<String, String>>()
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit): Unit =
        DecodedParameters(encoding).block()

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(key: String, value: String) {
            encoded += encoding.encode(key) to encoding.encode(value)
        }
        public fun addAll(key: String, values: List<String>): Unit = values.forEach { add(key, it) }
    }
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()

public fun HttpRequestBuilder.headers(block: Headers.() -> Unit): Unit = headers.block()
