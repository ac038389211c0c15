/*
 * Writes a StudioComponentInitializationScript as a JSON object, emitting only the members that
 * are non-null. This is the write-side counterpart of
 * deserializeStudioComponentInitializationScriptDocument and uses the same four JSON names.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StudioComponentInitializationScript
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeStudioComponentInitializationScriptDocument(serializer: Serializer, input: StudioComponentInitializationScript) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.launchProfileProtocolVersion?.let { field(LAUNCHPROFILEPROTOCOLVERSION_DESCRIPTOR, it) }
        // Enums are written as their string value, so platform and runContext come out as JSON
        // strings, matching what the deserializer passes to fromValue.
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it.value) }
        input.runContext?.let { field(RUNCONTEXT_DESCRIPTOR, it.value) }
        input.script?.let { field(SCRIPT_DESCRIPTOR, it) }
    }
}
