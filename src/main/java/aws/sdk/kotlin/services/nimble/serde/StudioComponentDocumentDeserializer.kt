/*
 * Reads a JSON object into a StudioComponent. Plain strings go straight to the builder, and enum
 * strings go through each enum's fromValue. The nested configuration and the list elements are
 * read by other document deserializers, which share the same deserializer and position in the
 * stream. Unknown keys are skipped, and the loop ends at the end of the object.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStudioComponentDocument(deserializer: Deserializer): StudioComponent {
    val builder = StudioComponent.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EC2SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2SecurityGroupIds"))
    val INITIALIZATIONSCRIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("initializationScripts"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RUNTIMEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRoleArn"))
    val SCRIPTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scriptParameters"))
    val SECUREINITIALIZATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secureInitializationRoleArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("statusCode"))
    val STUDIOCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studioComponentId"))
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
        field(STATE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STUDIOCOMPONENTID_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read in place by passing the same deserializer, so parsing
                // resumes at the next key of this object afterwards.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeStudioComponentConfigurationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A JSON null element is consumed with deserializeNull, and continue then drops
                // it. For example, ["sg-a", null, "sg-b"] becomes a two-element list.
                EC2SECURITYGROUPIDS_DESCRIPTOR.index -> builder.ec2SecurityGroupIds = deserializer.deserializeList(EC2SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Each non-null element is a nested object read by its own document deserializer;
                // null elements are consumed and dropped as in the list above.
                INITIALIZATIONSCRIPTS_DESCRIPTOR.index -> builder.initializationScripts = deserializer.deserializeList(INITIALIZATIONSCRIPTS_DESCRIPTOR) {
                    val col0 = mutableListOf<StudioComponentInitializationScript>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeStudioComponentInitializationScriptDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RUNTIMEROLEARN_DESCRIPTOR.index -> builder.runtimeRoleArn = deserializeString()
                // Read the same way as the scripts list: an element is either a nested object,
                // which is deserialized, or a null, which is consumed and not added.
                SCRIPTPARAMETERS_DESCRIPTOR.index -> builder.scriptParameters = deserializer.deserializeList(SCRIPTPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScriptParameterKeyValue>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeScriptParameterKeyValueDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SECUREINITIALIZATIONROLEARN_DESCRIPTOR.index -> builder.secureInitializationRoleArn = deserializeString()
                // The wire value is read as a string and turned into the enum by fromValue; the
                // same pattern is used for statusCode, subtype and type.
                STATE_DESCRIPTOR.index -> builder.state = StudioComponentState.fromValue(deserializeString())
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = StudioComponentStatusCode.fromValue(deserializeString())
                STUDIOCOMPONENTID_DESCRIPTOR.index -> builder.studioComponentId = deserializeString()
                SUBTYPE_DESCRIPTOR.index -> builder.subtype = StudioComponentSubtype.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = StudioComponentType.fromValue(deserializeString())
                // The end of the object is the loop's only exit; no field is required for it to
                // finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
