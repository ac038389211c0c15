/*
 * Reads a VolumeConfiguration whose descriptor lists no fields. Every member found is skipped, so
 * the built value holds only defaults.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.VolumeConfiguration
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeVolumeConfigurationDocument(deserializer: Deserializer): VolumeConfiguration {
    val builder = VolumeConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any field gets an index that matches nothing and is skipped; null means the object
            // has ended.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
