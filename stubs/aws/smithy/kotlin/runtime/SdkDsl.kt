// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var requestId: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set
}
