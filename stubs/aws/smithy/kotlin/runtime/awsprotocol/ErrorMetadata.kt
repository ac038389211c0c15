// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is ServiceException) exception.setAseErrorMetadata(response, errorDetails)
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
    requestId = response.headers["x-amzn-requestid"]
    this.response = response
}
