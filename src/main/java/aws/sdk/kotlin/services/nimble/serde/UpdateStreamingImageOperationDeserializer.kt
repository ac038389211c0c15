/*
 * Turns the HTTP response of the UpdateStreamingImage call into either an
 * `UpdateStreamingImageResponse` or a thrown exception. `deserialize` checks the status first. A
 * failed status goes to `throwUpdateStreamingImageError`, which reads the restJson1 error code,
 * picks the matching error deserializer, attaches error metadata and throws. A successful status
 * fills a response builder from the JSON body's `streamingImage` field through
 * `deserializeUpdateStreamingImageOperationBody`.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.sdk.kotlin.services.nimble.model.UpdateStreamingImageResponse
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

class UpdateStreamingImageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStreamingImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStreamingImageResponse {
        // The error function returns `Nothing`, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateStreamingImageError(context, call, payload)
        val builder = UpdateStreamingImageResponse.Builder()
        // A null payload leaves the builder unfilled, but `correctErrors` and `build` still run.
        if (payload != null) {
            deserializeUpdateStreamingImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateStreamingImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response and call so that the error deserializers and
    // the metadata step can read a body that was already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, the parse exception becomes the cause, and metadata
        // is set with no error details.
        throw NimbleException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched against seven error names. Any other code, including an unrecognised
    // one, falls back to a generic `NimbleException` carrying the parsed message.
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

    // Metadata is attached to every chosen exception, whichever branch produced it, just before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeUpdateStreamingImageOperationBody(builder: UpdateStreamingImageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call and name only one field, `streamingImage`.
    val STREAMINGIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamingImage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGIMAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // `findNextFieldIndex` returns null at the end of the object, which ends the loop. Any
            // field other than `streamingImage` is skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                STREAMINGIMAGE_DESCRIPTOR.index -> builder.streamingImage = deserializeStreamingImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
