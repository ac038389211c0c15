package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileMemberRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateLaunchProfileMemberOperationBody(context: ExecutionContext, input: UpdateLaunchProfileMemberRequest): ByteArray {
    val serializer = JsonSerializer()
    val PERSONA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("persona"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERSONA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.persona?.let { field(PERSONA_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
