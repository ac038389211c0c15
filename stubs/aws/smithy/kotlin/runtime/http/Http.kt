// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

/**
 * Has only these five methods, whereas smithy-kotlin's HttpMethod also has HEAD, OPTIONS and
 * others.
 */
public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public sealed class HttpBody {
    public open fun bytes(): ByteArray? = null
    public object Empty : HttpBody()
    public class Bytes(private val value: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = value
    }
    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }
    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }
    public operator fun get(name: String): String? = values[name]?.firstOrNull()
    public fun forEach(action: (String, String) -> Unit): Unit = values.forEach { (name, list) -> list.forEach { action(name, it) } }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
