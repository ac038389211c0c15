/*
 * Turns the HTTP reply of the GetEula operation into either a GetEulaResponse or a thrown
 * exception. The deserializer checks the status first. A failure status goes to throwGetEulaError,
 * which reads an error code from the header or body and picks a typed exception for it. A success
 * fills a response builder from the JSON body through deserializeGetEulaOperationBody.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetEulaResponse
import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetEulaOperationDeserializer : HttpDeserializer.NonStreaming<GetEulaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEulaResponse {
        // throwGetEulaError returns Nothing, so on a failure status no builder is ever made.
        if (!call.response.status.isSuccess()) throwGetEulaError(context, call, payload)
        val builder = GetEulaResponse.Builder()
        // A null payload leaves the eula field unset, but correctErrors and build still run.
        payload?.let { deserializeGetEulaOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetEulaError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read out of the call, so the response is rebuilt with those
    // bytes as its body before the typed deserializers and the error metadata use it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause and no error code or message.
        val err = NimbleException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A code that matches none of these names, or a null code, falls back to a generic
    // NimbleException carrying the parsed message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NimbleException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeGetEulaOperationBody(builder: GetEulaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val EULA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eula"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EULA_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Fields are taken in whatever order the JSON gives them, and unknown keys are skipped. The
    // loop ends when the iterator returns null at the end of the object.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            EULA_DESCRIPTOR.index -> builder.eula = deserializeEulaDocument(deserializer)
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
