/*
 * Turns the HTTP result of a create-launch-profile call into a CreateLaunchProfileResponse or
 * throws a typed error. deserialize checks the status first, and any non-success status goes to
 * throwCreateLaunchProfileError, which returns Nothing. That function parses the restJson1 error
 * envelope, picks an exception deserializer by error code, and attaches error metadata before
 * throwing. A successful body is read for its single launchProfile struct.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateLaunchProfileResponse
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

class CreateLaunchProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateLaunchProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLaunchProfileResponse {
        val response = call.response
        // This check must come before any body parsing. Because the error function never returns,
        // a failure body is never read as a response.
        if (!response.status.isSuccess()) throwCreateLaunchProfileError(context, call, payload)
        val builder = CreateLaunchProfileResponse.Builder()
        payload?.let { deserializeCreateLaunchProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateLaunchProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Create a new call with the body to pass down to the other deserializers
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic NimbleException wraps the cause.
    // Its metadata is set from the response with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NimbleException("Failed to parse response as 'restJson1' error", ex).also { err ->
            // populate ASE metadata in the event of a parsing error
            setAseErrorMetadata(err, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. An unlisted code gives null and falls back to a plain
    // NimbleException carrying the parsed message.
    val deserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // Each chosen deserializer reads the same payload through wrappedCall. Its result is cast to
    // NimbleException, so every exception in the table must extend that type, or the cast throws
    // ClassCastException.
    val ex = if (deserializer == null) NimbleException(errorDetails.message) else deserializer.deserialize(context, wrappedCall, payload) as NimbleException
    // populate ASE metadata based on the raw HTTP response prior to passing to customer
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateLaunchProfileOperationBody(builder: CreateLaunchProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val launchProfileDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(launchProfileDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested launchProfile object is read by deserializeLaunchProfileDocument on
                // the same deserializer. That call consumes the whole nested value before the loop
                // asks for the next field.
                launchProfileDescriptor.index -> builder.launchProfile = deserializeLaunchProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
