/*
 * Reads a JSON object into a StudioComponentInitializationScript. launchProfileProtocolVersion and
 * script are taken as strings, platform and runContext are strings converted to their enums, and
 * any other key is skipped.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStudioComponentInitializationScriptDocument(deserializer: Deserializer): StudioComponentInitializationScript {
    val builder = StudioComponentInitializationScript.Builder()
    val LAUNCHPROFILEPROTOCOLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchProfileProtocolVersion"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val RUNCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runContext"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHPROFILEPROTOCOLVERSION_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(RUNCONTEXT_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAUNCHPROFILEPROTOCOLVERSION_DESCRIPTOR.index -> builder.launchProfileProtocolVersion = deserializeString()
                // The enum is read as a string and converted with fromValue, in the same way as
                // runContext on the next line.
                PLATFORM_DESCRIPTOR.index -> builder.platform = LaunchProfilePlatform.fromValue(deserializeString())
                RUNCONTEXT_DESCRIPTOR.index -> builder.runContext = StudioComponentInitializationScriptRunContext.fromValue(deserializeString())
                SCRIPT_DESCRIPTOR.index -> builder.script = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
