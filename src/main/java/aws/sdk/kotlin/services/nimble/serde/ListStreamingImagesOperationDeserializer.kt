/*
 * Turns the HTTP response of the list-streaming-images call into a ListStreamingImagesResponse, or
 * throws. deserialize sends any non-success status to throwListStreamingImagesError, which reads
 * the restJson1 error code and builds the matching modeled exception. On success,
 * deserializeListStreamingImagesOperationBody reads the JSON body into a builder, which is then
 * corrected and built. The body reader fills only nextToken and streamingImages and skips every
 * other field.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingImagesResponse
import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.sdk.kotlin.services.nimble.model.StreamingImage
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListStreamingImagesOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamingImagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamingImagesResponse {
        // throwListStreamingImagesError returns Nothing, so an error status stops execution here
        // and the builder below is made only for success statuses.
        if (!call.response.status.isSuccess()) throwListStreamingImagesError(context, call, payload)
        val builder = ListStreamingImagesResponse.Builder()
        // A null payload leaves every field unset, and correctErrors and build still run on the
        // empty builder.
        if (payload != null) deserializeListStreamingImagesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStreamingImagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries a response rebuilt with the payload. It is the call that the modeled
    // exception deserializers and the parse-failure metadata receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original headers and the raw payload. Any failure becomes a
        // NimbleException with the parse error as its cause and null error details, and no code
        // mapping is attempted.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NimbleException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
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

    // Metadata from the parsed details is attached to whichever exception was chosen, including
    // the generic fallback built from the message alone.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * Expects a non-null payload, because deserialize checks for null before calling. The descriptors
 * are rebuilt on every call, and their index values are what findNextFieldIndex returns, which is
 * how the when branches below match keys.
 */
internal fun deserializeListStreamingImagesOperationBody(builder: ListStreamingImagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STREAMINGIMAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("streamingImages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STREAMINGIMAGES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are read in payload order. Null means the object has ended, and unknown keys
            // are skipped, so extra keys do not fail the parse.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A fresh list is assigned on each occurrence, so if the key appears twice the
                // later list replaces the earlier one. A payload of [img, null, img] yields two
                // images.
                STREAMINGIMAGES_DESCRIPTOR.index -> builder.streamingImages = deserializer.deserializeList(STREAMINGIMAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<StreamingImage>()
                    while (hasNextElement()) {
                        // Null elements are consumed and left out of the list
                        if (nextHasValue()) {
                            val el0 = deserializeStreamingImageDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
