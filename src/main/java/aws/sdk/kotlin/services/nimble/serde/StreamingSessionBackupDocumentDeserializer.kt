/*
 * Reads one JSON object into a StreamingSessionBackup, taking backupId, launchProfileId, ownedBy
 * and sessionId as strings and skipping any other key. The read loops over keys until the object
 * ends, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamingSessionBackup
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStreamingSessionBackupDocument(deserializer: Deserializer): StreamingSessionBackup {
    val builder = StreamingSessionBackup.Builder()
    val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backupId"))
    val LAUNCHPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchProfileId"))
    val OWNEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownedBy"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPID_DESCRIPTOR)
        field(LAUNCHPROFILEID_DESCRIPTOR)
        field(OWNEDBY_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, because each one is matched by its descriptor index
            // rather than by position.
            when (findNextFieldIndex()) {
                BACKUPID_DESCRIPTOR.index -> builder.backupId = deserializeString()
                LAUNCHPROFILEID_DESCRIPTOR.index -> builder.launchProfileId = deserializeString()
                OWNEDBY_DESCRIPTOR.index -> builder.ownedBy = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                // A null from findNextFieldIndex marks the end of the object; a key that appears
                // twice is simply assigned again, so its last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
