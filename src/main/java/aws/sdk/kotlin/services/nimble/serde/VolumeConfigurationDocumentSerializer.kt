/*
 * Writes a VolumeConfiguration as a JSON object with no members; nothing from input is read.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.VolumeConfiguration
import aws.smithy.kotlin.runtime.serde.*

internal fun serializeVolumeConfigurationDocument(serializer: Serializer, input: VolumeConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
