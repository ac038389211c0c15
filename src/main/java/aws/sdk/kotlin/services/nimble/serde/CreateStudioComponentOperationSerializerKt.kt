package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateStudioComponentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateStudioComponentOperationBody(context: ExecutionContext, input: CreateStudioComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EC2SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2SecurityGroupIds"))
    val INITIALIZATIONSCRIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("initializationScripts"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RUNTIMEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRoleArn"))
    val SCRIPTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scriptParameters"))
    val SECUREINITIALIZATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secureInitializationRoleArn"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subtype"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EC2SECURITYGROUPIDS_DESCRIPTOR)
        field(INITIALIZATIONSCRIPTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RUNTIMEROLEARN_DESCRIPTOR)
        field(SCRIPTPARAMETERS_DESCRIPTOR)
        field(SECUREINITIALIZATIONROLEARN_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeStudioComponentConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.ec2SecurityGroupIds != null) {
            listField(EC2SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.ec2SecurityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.initializationScripts != null) {
            listField(INITIALIZATIONSCRIPTS_DESCRIPTOR) {
                for (el0 in input.initializationScripts) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStudioComponentInitializationScriptDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.runtimeRoleArn?.let { field(RUNTIMEROLEARN_DESCRIPTOR, it) }
        if (input.scriptParameters != null) {
            listField(SCRIPTPARAMETERS_DESCRIPTOR) {
                for (el0 in input.scriptParameters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScriptParameterKeyValueDocument))
                }
            }
        }
        input.secureInitializationRoleArn?.let { field(SECUREINITIALIZATIONROLEARN_DESCRIPTOR, it) }
        input.subtype?.let { field(SUBTYPE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
