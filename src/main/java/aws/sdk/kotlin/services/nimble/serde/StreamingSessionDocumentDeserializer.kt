/*
 * Reads one JSON object describing a streaming session and returns it as a StreamingSession model.
 * A field descriptor is declared for each JSON key, along with its serial kind, and all of them
 * are registered in one object descriptor. The struct reader then walks the object's keys in input
 * order and matches each key to a descriptor's index. It stores the decoded value on a builder,
 * turning enum strings into enum types, ISO 8601 text into instants, tags into a string map, and
 * the volume configuration into a nested struct. Once the object is finished, the builder corrects
 * and builds the result.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.AutomaticTerminationMode
import aws.sdk.kotlin.services.nimble.model.SessionBackupMode
import aws.sdk.kotlin.services.nimble.model.SessionPersistenceMode
import aws.sdk.kotlin.services.nimble.model.StreamingSessionState
import aws.sdk.kotlin.services.nimble.model.StreamingSessionStatusCode
import aws.sdk.kotlin.services.nimble.model.VolumeRetentionMode
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads from the deserializer's current position, which must be at the start of a StreamingSession
 * object, and consumes the whole object. Any key missing from the input leaves its builder
 * property at its initial value.
 */
fun deserializeStreamingSessionDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.nimble.model.StreamingSession {
    // Every branch below writes to this builder. It is built only after the loop has consumed the
    // entire object.
    val builder = aws.sdk.kotlin.services.nimble.model.StreamingSession.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key it matches, so a key that
    // differs in case or spelling here is never recognised. The kind tells the reader what sort of
    // value to expect.
    val ARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("arn"))
    val AUTOMATICTERMINATIONMODE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("automaticTerminationMode"))
    val BACKUPMODE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("backupMode"))
    val CREATEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("createdBy"))
    val EC2INSTANCETYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ec2InstanceType"))
    val LAUNCHPROFILEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("launchProfileId"))
    // This is the only numeric field in the object, and it is read with deserializeInt.
    val MAXBACKUPSTORETAIN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxBackupsToRetain"))
    val OWNEDBY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ownedBy"))
    val SESSIONID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sessionId"))
    val SESSIONPERSISTENCEMODE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sessionPersistenceMode"))
    val STARTEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("startedAt"))
    val STARTEDBY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("startedBy"))
    val STARTEDFROMBACKUPID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("startedFromBackupId"))
    val STATE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("state"))
    val STATUSCODE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("statusCode"))
    val STATUSMESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("statusMessage"))
    val STOPAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("stopAt"))
    val STOPPEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("stoppedAt"))
    val STOPPEDBY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("stoppedBy"))
    val STREAMINGIMAGEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("streamingImageId"))
    // This uses the Map kind because the value is a JSON object of arbitrary string keys, not a
    // fixed struct.
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val TERMINATEAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("terminateAt"))
    val UPDATEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("updatedBy"))
    // This uses the Struct kind because the value is handed to
    // deserializeVolumeConfigurationDocument instead of being read inline.
    val VOLUMECONFIGURATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("volumeConfiguration"))
    val VOLUMERETENTIONMODE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("volumeRetentionMode"))
    // Registering a field here is what gives it an index in this object descriptor. A descriptor
    // that is declared but not registered never matches a branch of the when below.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTOMATICTERMINATIONMODE_DESCRIPTOR)
        field(BACKUPMODE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(EC2INSTANCETYPE_DESCRIPTOR)
        field(LAUNCHPROFILEID_DESCRIPTOR)
        field(MAXBACKUPSTORETAIN_DESCRIPTOR)
        field(OWNEDBY_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(SESSIONPERSISTENCEMODE_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(STARTEDFROMBACKUPID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STOPAT_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
        field(STOPPEDBY_DESCRIPTOR)
        field(STREAMINGIMAGEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TERMINATEAT_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(VOLUMECONFIGURATION_DESCRIPTOR)
        field(VOLUMERETENTIONMODE_DESCRIPTOR)
    }
    // Fields are read in whatever order they appear in the input, not in the order they were
    // registered. If a key appears twice, the later value overwrites the earlier one on the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the registered field that matches the next key. It returns null
            // once the object has no more keys, and for keys that match no descriptor the else
            // branch skips the value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each enum-kind field is read as a plain string and converted with its type's
                // fromValue. Every enum field in this object follows the same pattern.
                AUTOMATICTERMINATIONMODE_DESCRIPTOR.index -> builder.automaticTerminationMode = AutomaticTerminationMode.fromValue(deserializeString())
                BACKUPMODE_DESCRIPTOR.index -> builder.backupMode = SessionBackupMode.fromValue(deserializeString())
                // All seven timestamp fields are parsed as ISO 8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                EC2INSTANCETYPE_DESCRIPTOR.index -> builder.ec2InstanceType = deserializeString()
                LAUNCHPROFILEID_DESCRIPTOR.index -> builder.launchProfileId = deserializeString()
                MAXBACKUPSTORETAIN_DESCRIPTOR.index -> builder.maxBackupsToRetain = deserializeInt()
                OWNEDBY_DESCRIPTOR.index -> builder.ownedBy = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                SESSIONPERSISTENCEMODE_DESCRIPTOR.index -> builder.sessionPersistenceMode = SessionPersistenceMode.fromValue(deserializeString())
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                STARTEDFROMBACKUPID_DESCRIPTOR.index -> builder.startedFromBackupId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = StreamingSessionState.fromValue(deserializeString())
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = StreamingSessionStatusCode.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STOPAT_DESCRIPTOR.index -> builder.stopAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                STOPPEDBY_DESCRIPTOR.index -> builder.stoppedBy = deserializeString()
                STREAMINGIMAGEID_DESCRIPTOR.index -> builder.streamingImageId = deserializeString()
                // The tags value is read by a nested map reader on the same deserializer. This
                // builds a new map for each tags object and replaces any map that was set earlier.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // Entries are visited in input order, and a duplicate key overwrites
                            // the earlier one. For example, {"a":"x","b":null,"a":"y"} yields
                            // {a=y}.
                            val k0 = key()
                            // null map values are consumed and left out
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        // This is the block's last expression, so it becomes the value assigned to
                        // builder.tags. An empty JSON object gives an empty map, not null.
                        map0
                    }
                TERMINATEAT_DESCRIPTOR.index -> builder.terminateAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // The nested reader is given the same deserializer. It must consume the entire
                // volumeConfiguration object so that the next findNextFieldIndex call starts at
                // the following key.
                VOLUMECONFIGURATION_DESCRIPTOR.index -> builder.volumeConfiguration = deserializeVolumeConfigurationDocument(deserializer)
                VOLUMERETENTIONMODE_DESCRIPTOR.index -> builder.volumeRetentionMode = VolumeRetentionMode.fromValue(deserializeString())
                // A null index ends the labelled loop, and the break has to target the label
                // because it sits inside the when. The else branch calls skipValue for
                // unrecognised keys, so extra keys in the input are consumed and ignored rather
                // than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the struct has been fully read, so the builder's correction step sees
    // every field that was set above.
    builder.correctErrors()
    // The built StreamingSession reflects only the keys present in the input, plus whatever
    // correctErrors changed.
    return builder.build()
}
