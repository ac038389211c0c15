/*
 * Reads the response of an UpdateLaunchProfileMember call. A non-success status goes to
 * throwUpdateLaunchProfileMemberError, which maps the restJson1 error code to an exception and
 * throws it. A success payload goes to deserializeUpdateLaunchProfileMemberOperationBody, which
 * fills the builder's member from the JSON object before the response is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.NimbleException
import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileMemberResponse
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

class UpdateLaunchProfileMemberOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLaunchProfileMemberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLaunchProfileMemberResponse {
        val response = call.response
        // This call never returns on a failing status, so the body parser only ever sees success
        // payloads.
        if (!response.status.isSuccess()) throwUpdateLaunchProfileMemberError(context, call, payload)

        val builder = UpdateLaunchProfileMemberResponse.Builder()
        // A null payload leaves member unset instead of failing.
        payload?.let { deserializeUpdateLaunchProfileMemberOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateLaunchProfileMemberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the payload so that the exception deserializers and
    // setAseErrorMetadata read the same bytes through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = NimbleException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Codes are matched exactly, and unknown codes fall back to a NimbleException with the parsed
    // message; every result gets metadata before it is thrown.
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

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * The descriptors are rebuilt on each call, and the object knows a single field, "member", which
 * is read as a nested structure.
 */
internal fun deserializeUpdateLaunchProfileMemberOperationBody(builder: UpdateLaunchProfileMemberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over field indices until findNextFieldIndex returns null at the end of the object.
        // Keys other than member are skipped, so {"member":{...},"extra":1} sets member and
        // ignores extra.
        loop@while (true) {
            when(findNextFieldIndex()) {
                MEMBER_DESCRIPTOR.index -> builder.member = deserializeLaunchProfileMembershipDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
