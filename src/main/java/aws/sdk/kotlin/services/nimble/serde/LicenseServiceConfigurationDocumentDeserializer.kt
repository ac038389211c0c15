/*
 * Reads a LicenseServiceConfiguration JSON object, keeping only its "endpoint" string and skipping
 * every other key. It then finishes the builder with correctErrors and build, so even an empty
 * object yields a value.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.LicenseServiceConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseServiceConfigurationDocument(deserializer: Deserializer): LicenseServiceConfiguration {
    val builder = LicenseServiceConfiguration.Builder()
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated endpoint key overwrites the earlier value, so the last occurrence is
                // kept.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
