/*
 * Writes a StreamConfigurationSessionBackup as a JSON object and is the counterpart of the
 * deserializer above. Each field is written only when it carries a value: mode when it is
 * non-null, and maxBackupsToRetain when it is not zero.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamConfigurationSessionBackup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStreamConfigurationSessionBackupDocument(serializer: Serializer, input: StreamConfigurationSessionBackup) {
    val MAXBACKUPSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxBackupsToRetain"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXBACKUPSTORETAIN_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Mode is written as its value string, which is the form the deserializer passes to
        // fromValue.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        // A count of 0 writes no key at all, so { } rather than {"maxBackupsToRetain":0} is sent
        // for zero.
        if (input.maxBackupsToRetain != 0) {
            field(MAXBACKUPSTORETAIN_DESCRIPTOR, input.maxBackupsToRetain)
        }
        
    }
}
