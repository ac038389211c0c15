/*
 * Reads a JSON object holding a StudioComponentConfiguration union member and wraps the member's
 * nested structure in the matching variant. Each recognised key passes the same deserializer to
 * that member's own document deserializer, which consumes the nested object. The variable result
 * carries the outcome out of the struct walk, and an object that set no variant ends in a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StudioComponentConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes the StudioComponentConfiguration union from a JSON document; the last member seen wins
 * and unknown members yield SdkUnknown.
 */
public fun deserializeStudioComponentConfigurationDocument(deserializer: Deserializer): StudioComponentConfiguration {
    // Stays null until some key is handled, which lets the final check tell an empty object from a
    // decoded one.
    var result: StudioComponentConfiguration? = null
    val ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activeDirectoryConfiguration"))
    val COMPUTEFARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeFarmConfiguration"))
    val LICENSESERVICECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("licenseServiceConfiguration"))
    val SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sharedFileSystemConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is marked to be ignored, so it does not count as an unknown member and
        // does not set result to SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR)
        field(COMPUTEFARMCONFIGURATION_DESCRIPTOR)
        field(LICENSESERVICECONFIGURATION_DESCRIPTOR)
        field(SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch overwrites result. For input with activeDirectoryConfiguration
                // followed by computeFarmConfiguration, the returned value is
                // ComputeFarmConfiguration.
                ACTIVEDIRECTORYCONFIGURATION_DESCRIPTOR.index -> result = StudioComponentConfiguration.ActiveDirectoryConfiguration(deserializeActiveDirectoryConfigurationDocument(deserializer))
                COMPUTEFARMCONFIGURATION_DESCRIPTOR.index -> result = StudioComponentConfiguration.ComputeFarmConfiguration(deserializeComputeFarmConfigurationDocument(deserializer))
                LICENSESERVICECONFIGURATION_DESCRIPTOR.index -> result = StudioComponentConfiguration.LicenseServiceConfiguration(deserializeLicenseServiceConfigurationDocument(deserializer))
                SHAREDFILESYSTEMCONFIGURATION_DESCRIPTOR.index -> result = StudioComponentConfiguration.SharedFileSystemConfiguration(deserializeSharedFileSystemConfigurationDocument(deserializer))
                // A null index ends the walk. Any other unmatched key falls to the SdkUnknown
                // branch, where skipValue consumes its value so the next key can be read.
                null -> break@loop
                else -> result = StudioComponentConfiguration.SdkUnknown.also { skipValue() }
            }
        }
    }
    // For input {} no branch runs, result stays null, and this throws.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: StudioComponentConfiguration")
}
