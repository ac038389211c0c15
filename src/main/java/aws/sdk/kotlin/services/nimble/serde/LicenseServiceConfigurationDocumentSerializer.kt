/*
 * Writes a LicenseServiceConfiguration as a JSON object whose only possible field is "endpoint",
 * using the same wire name as the matching deserializer.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.LicenseServiceConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLicenseServiceConfigurationDocument(serializer: Serializer, input: LicenseServiceConfiguration) {
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null endpoint is left out entirely rather than written as JSON null, so a config with
        // no endpoint serializes as {}.
        input.endpoint?.let { field(ENDPOINT_DESCRIPTOR, it) }
    }
}
