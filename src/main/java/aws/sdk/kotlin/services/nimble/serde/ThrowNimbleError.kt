/*
 * Turns a failed HTTP call into a thrown exception. It first parses the restJson1 error code and
 * message from the headers and payload. The code then picks a typed exception deserializer, or the
 * generic NimbleException when no code matches. Error metadata is attached before the throw, and
 * the Nothing return type means it never returns normally.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwNimbleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the already-read payload attached, so the exception
    // deserializers and the metadata below can see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing the error envelope can itself fail, for example on a payload that is not JSON.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the envelope cannot be parsed, a NimbleException is thrown with the parse failure
        // as its cause. Its metadata is set with null error details, because none were read.
        throw NimbleException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The parsed code selects the exception. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any code not listed, including a null one, becomes a
    // NimbleException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NimbleException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, typed or generic, using the wrapped
    // response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
