/*
 * Builds the service's typed error exceptions from the body of an error reply. Each deserializer
 * class ignores the context and the call and reads only the JSON message key through the shared
 * deserializeErrorMessage. The GetEula error handler picks one of these classes by error code and
 * passes it the payload it has already read.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.*
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every class below follows this pattern and differs only in the exception type it builds.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    /**
     * A null payload gives an exception with a null message, and no parse is attempted.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException { message = payload?.let(::deserializeErrorMessage) }
}

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException =
        InternalServerErrorException { message = payload?.let(::deserializeErrorMessage) }
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException { message = payload?.let(::deserializeErrorMessage) }
}

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException =
        ServiceQuotaExceededException { message = payload?.let(::deserializeErrorMessage) }
}

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException =
        ThrottlingException { message = payload?.let(::deserializeErrorMessage) }
}

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException { message = payload?.let(::deserializeErrorMessage) }
}

/**
 * Returns null when the body is a JSON object with no message key; every other key is skipped.
 */
private fun deserializeErrorMessage(payload: ByteArray): String? {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Stays null unless the loop meets a message key. If the key repeats, each match overwrites
    // it, so the last one wins.
    var message: String? = null
    // The object is walked to its end before returning, even after message is found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
