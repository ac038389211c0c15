/*
 * Turns the HTTP response of an untag call into a result or a thrown error.
 * UntagResourceOperationDeserializer returns an empty response on a success status. Otherwise it
 * hands off to throwUntagResourceError, which reads the restJson1 error code from the headers and
 * payload, picks the matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.sdk.kotlin.services.nimble.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // throwUntagResourceError returns Nothing, so the builder below is reached only for
        // success statuses, and a success body is never read.
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rebuilt around the already-read payload, so each
    // exception deserializer and the metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers or payload cannot be parsed as an error, a NimbleException is still
        // thrown, with the parse failure as its cause and no error details.
        val baseException = NimbleException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Codes are compared exactly, and any code not listed becomes a plain NimbleException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NimbleException(errorDetails.message)
    }

    // Every mapped or fallback exception gets the wrapped response and the parsed details attached
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
