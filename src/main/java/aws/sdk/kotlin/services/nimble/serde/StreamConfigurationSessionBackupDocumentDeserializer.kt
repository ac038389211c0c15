/*
 * Builds a StreamConfigurationSessionBackup from a JSON object with two keys, reading them in any
 * order until the object ends. The mode string is converted to SessionBackupMode, the retention
 * count is read as an integer, and any other key is skipped. StreamConfiguration's deserializer
 * calls this for its sessionBackup field.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.SessionBackupMode
import aws.sdk.kotlin.services.nimble.model.StreamConfigurationSessionBackup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStreamConfigurationSessionBackupDocument(deserializer: Deserializer): StreamConfigurationSessionBackup {
    val builder = StreamConfigurationSessionBackup.Builder()
    val MAXBACKUPSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxBackupsToRetain"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXBACKUPSTORETAIN_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // maxBackupsToRetain is read as an Int and assigned directly, with no range check
                // here.
                MAXBACKUPSTORETAIN_DESCRIPTOR.index -> builder.maxBackupsToRetain = deserializeInt()
                MODE_DESCRIPTOR.index -> builder.mode = deserializeString().let { SessionBackupMode.fromValue(it) }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys have been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
