/*
 * Maps the HTTP response of the GetStreamingImage call to a GetStreamingImageResponse, or throws a
 * service exception. Successful statuses build the response from the optional JSON body, which
 * deserializeGetStreamingImageOperationBody reads into the streamingImage field. Any other status
 * goes to throwGetStreamingImageError. That function parses the error code, builds the matching
 * exception through a per-type deserializer, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetStreamingImageResponse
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

class GetStreamingImageOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamingImageResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamingImageResponse {
        val response = call.response
        // Because the error function's return type is Nothing, execution stops here for every
        // non-success status.
        if (!response.status.isSuccess()) throwGetStreamingImageError(context, call, payload)

        val builder = GetStreamingImageResponse.Builder()
        // With no body, the response is built with streamingImage left unset.
        payload?.let { deserializeGetStreamingImageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetStreamingImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, and the call copied with it. This
    // lets the exception deserializers below parse the same body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure while reading the error itself becomes a NimbleException that keeps the parse
        // error as its cause, with null error details.
        throw NimbleException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // A known code chooses its exception deserializer; for example, "AccessDeniedException" goes
    // to AccessDeniedExceptionDeserializer. An unknown or null code falls to a generic
    // NimbleException built from the message alone.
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

    // The chosen exception, including the fallback, gets the wrapped response and the parsed error
    // details before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeGetStreamingImageOperationBody(builder:GetStreamingImageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // streamingImage is the one expected top-level key, read as a nested structure.
    val STREAMINGIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamingImage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGIMAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read one at a time until findNextFieldIndex returns null. Unmatched keys are
        // skipped, so extra fields in the body do not cause a failure. A matched key is read by
        // deserializeStreamingImageDocument.
        loop@while(true) {
            when(findNextFieldIndex()) {
                STREAMINGIMAGE_DESCRIPTOR.index -> builder.streamingImage = deserializeStreamingImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
