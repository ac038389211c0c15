/*
 * Turns the HTTP response of the launch-profile-details call into either a response object or a
 * thrown exception. The deserializer checks the status first and sends failures to
 * throwGetLaunchProfileDetailsError. That function reads the restJson1 error code and picks a
 * matching exception deserializer. On success, deserializeGetLaunchProfileDetailsOperationBody
 * reads the JSON body field by field into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileDetailsResponse
import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.sdk.kotlin.services.nimble.model.StreamingImage
import aws.sdk.kotlin.services.nimble.model.StudioComponentSummary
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

class GetLaunchProfileDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchProfileDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchProfileDetailsResponse {
        // A non-success status ends here, because the error function returns Nothing, so no
        // builder is created for failures.
        if (!call.response.status.isSuccess()) throwGetLaunchProfileDetailsError(context, call, payload)

        val builder = GetLaunchProfileDetailsResponse.Builder()

        // A null payload leaves every field unset, but a response is still built.
        payload?.let { deserializeGetLaunchProfileDetailsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLaunchProfileDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, and a copy of the call carries it, so every
    // exception deserializer and the metadata step see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers or body cannot be parsed as an error, a generic NimbleException wrapping the
    // cause is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NimbleException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The parsed code selects an exception deserializer, so a code of "ThrottlingException" yields
    // the throttling deserializer's result. Any unlisted code falls back to a NimbleException that
    // carries only the parsed message.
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
    // Metadata is attached after the choice, so both the specific and the fallback exceptions
    // carry the response and the parsed error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeGetLaunchProfileDetailsOperationBody(builder: GetLaunchProfileDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LAUNCHPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchProfile"))
    val STREAMINGIMAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("streamingImages"))
    val STUDIOCOMPONENTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("studioComponentSummaries"))
    // The descriptors are rebuilt on each call. The object descriptor gives each field the index
    // that findNextFieldIndex returns when it meets the matching JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHPROFILE_DESCRIPTOR)
        field(STREAMINGIMAGES_DESCRIPTOR)
        field(STUDIOCOMPONENTSUMMARIES_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends when findNextFieldIndex returns null, meaning no fields are left. Any key
    // without a descriptor is passed over with skipValue, so extra fields in the body do not stop
    // parsing.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            LAUNCHPROFILE_DESCRIPTOR.index -> builder.launchProfile = deserializeLaunchProfileDocument(deserializer)
            STREAMINGIMAGES_DESCRIPTOR.index -> {
                val imageIterator = deserializer.deserializeList(STREAMINGIMAGES_DESCRIPTOR)
                val images = mutableListOf<StreamingImage>()
                // Null elements are consumed with deserializeNull and dropped, so an array such as
                // [a, null, b] yields two images.
                loop@ while (imageIterator.hasNextElement()) {
                    if (imageIterator.nextHasValue()) {
                        val image = deserializeStreamingImageDocument(deserializer)
                        images.add(image)
                        continue@loop
                    } else imageIterator.deserializeNull()
                }
                // The list is assigned even when the array is empty, so [] gives an empty list
                // rather than leaving the field null.
                builder.streamingImages = images
            }
            STUDIOCOMPONENTSUMMARIES_DESCRIPTOR.index -> {
                val summaryIterator = deserializer.deserializeList(STUDIOCOMPONENTSUMMARIES_DESCRIPTOR)
                val summaries = mutableListOf<StudioComponentSummary>()
                // Summaries get the same treatment as images: null elements are consumed and left
                // out of the result.
                loop@ while (summaryIterator.hasNextElement()) {
                    if (summaryIterator.nextHasValue()) {
                        val summary = deserializeStudioComponentSummaryDocument(deserializer)
                        summaries.add(summary)
                        continue@loop
                    } else summaryIterator.deserializeNull()
                }
                builder.studioComponentSummaries = summaries
            }
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
