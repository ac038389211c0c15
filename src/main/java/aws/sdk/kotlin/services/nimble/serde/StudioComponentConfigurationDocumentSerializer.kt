/*
 * Writes the StudioComponentConfiguration union as a JSON object that holds at most one key. The
 * key is chosen by the input's subtype, and each variant's payload is handed to that variant's own
 * document serializer.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StudioComponentConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeStudioComponentConfigurationDocument(serializer: Serializer, input: StudioComponentConfiguration) {
    val ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activeDirectoryConfiguration"))
    val COMPUTEFARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeFarmConfiguration"))
    val LICENSESERVICECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("licenseServiceConfiguration"))
    val SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sharedFileSystemConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR)
        field(COMPUTEFARMCONFIGURATION_DESCRIPTOR)
        field(LICENSESERVICECONFIGURATION_DESCRIPTOR)
        field(SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when over the sealed type writes exactly one field per known variant. For example, a
        // ComputeFarmConfiguration input yields only the computeFarmConfiguration key, whose value
        // comes from serializeComputeFarmConfigurationDocument. SdkUnknown writes no field at all,
        // so the object has no keys.
        when (input) {
            is StudioComponentConfiguration.ActiveDirectoryConfiguration -> field(ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR, input.value, ::serializeActiveDirectoryConfigurationDocument)
            is StudioComponentConfiguration.ComputeFarmConfiguration -> field(COMPUTEFARMCONFIGURATION_DESCRIPTOR, input.value, ::serializeComputeFarmConfigurationDocument)
            is StudioComponentConfiguration.LicenseServiceConfiguration -> field(LICENSESERVICECONFIGURATION_DESCRIPTOR, input.value, ::serializeLicenseServiceConfigurationDocument)
            is StudioComponentConfiguration.SharedFileSystemConfiguration -> field(SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR, input.value, ::serializeSharedFileSystemConfigurationDocument)
            is StudioComponentConfiguration.SdkUnknown -> {}
        }
    }
}
