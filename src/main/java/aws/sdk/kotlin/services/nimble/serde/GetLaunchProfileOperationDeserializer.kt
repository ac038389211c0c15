/*
 * Turns the HTTP response of the GetLaunchProfile call into either a GetLaunchProfileResponse or a
 * thrown exception. deserialize checks the status first and sends every non-success to
 * throwGetLaunchProfileError, which never returns. On success, the optional JSON body goes to
 * deserializeGetLaunchProfileOperationBody, which fills the builder's launchProfile field. The
 * error path reads the error code, picks a matching exception deserializer and attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetLaunchProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchProfileResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchProfileResponse {
        val response = call.response
        // throwGetLaunchProfileError returns Nothing, so a failed status never reaches the builder
        // code below.
        if (!response.status.isSuccess()) throwGetLaunchProfileError(context, call, payload)

        val builder = GetLaunchProfileResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors and build still run.
        payload?.let { deserializeGetLaunchProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLaunchProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the call is copied with a response that
    // carries them. Each error deserializer and the metadata step then get the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, a generic NimbleException wraps the cause
        // and gets metadata with no error details.
        throw NimbleException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The code picks the exception type; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any unlisted code yields a plain NimbleException with only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NimbleException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, known or fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeGetLaunchProfileOperationBody(builder:GetLaunchProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; the only known field is the JSON object key
    // "launchProfile".
    val LAUNCHPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchProfile"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHPROFILE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of a known key, or null at the end of the object. For
        // {"launchProfile":{...},"extra":1}, launchProfile is parsed and "extra" is skipped.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LAUNCHPROFILE_DESCRIPTOR.index -> builder.launchProfile = deserializeLaunchProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
