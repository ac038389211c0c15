/*
 * Builds a StreamConfiguration from a JSON object. Each expected key is paired with a field
 * descriptor, and the object's fields are read in whatever order they arrive, dispatching on the
 * descriptor index. Enum fields are read as strings and converted with fromValue, and list fields
 * are collected while null elements are dropped. Nested objects are handed to their own document
 * deserializers, which keep reading from the same deserializer. Keys that match no descriptor are
 * skipped, and the builder's correctErrors runs after the last field and before build.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.AutomaticTerminationMode
import aws.sdk.kotlin.services.nimble.model.SessionPersistenceMode
import aws.sdk.kotlin.services.nimble.model.StreamConfiguration
import aws.sdk.kotlin.services.nimble.model.StreamingClipboardMode
import aws.sdk.kotlin.services.nimble.model.StreamingInstanceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStreamConfigurationDocument(deserializer: Deserializer): StreamConfiguration {
    val builder = StreamConfiguration.Builder()
    val AUTOMATICTERMINATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("automaticTerminationMode"))
    val CLIPBOARDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clipboardMode"))
    val EC2INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2InstanceTypes"))
    val MAXSESSIONLENGTHINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSessionLengthInMinutes"))
    val MAXSTOPPEDSESSIONLENGTHINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxStoppedSessionLengthInMinutes"))
    val SESSIONBACKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionBackup"))
    val SESSIONPERSISTENCEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sessionPersistenceMode"))
    val SESSIONSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionStorage"))
    val STREAMINGIMAGEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("streamingImageIds"))
    val VOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("volumeConfiguration"))
    // Every descriptor that the when branches below compare against is registered here, so the
    // object descriptor knows each key that this function can handle.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATICTERMINATIONMODE_DESCRIPTOR)
        field(CLIPBOARDMODE_DESCRIPTOR)
        field(EC2INSTANCETYPES_DESCRIPTOR)
        field(MAXSESSIONLENGTHINMINUTES_DESCRIPTOR)
        field(MAXSTOPPEDSESSIONLENGTHINMINUTES_DESCRIPTOR)
        field(SESSIONBACKUP_DESCRIPTOR)
        field(SESSIONPERSISTENCEMODE_DESCRIPTOR)
        field(SESSIONSTORAGE_DESCRIPTOR)
        field(STREAMINGIMAGEIDS_DESCRIPTOR)
        field(VOLUMECONFIGURATION_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops only when findNextFieldIndex returns null at the end of the object. If a
        // key appears twice, the later value overwrites the earlier one on the builder.
        loop@while (true) {
            // A key whose index matches no branch falls through to skipValue, so unknown or newer
            // fields are consumed and ignored instead of stopping the read.
            when (findNextFieldIndex()) {
                // The enum arrives as a plain string, and fromValue turns it into the enum type,
                // so that type decides how an unfamiliar string is represented.
                AUTOMATICTERMINATIONMODE_DESCRIPTOR.index -> builder.automaticTerminationMode = deserializeString().let { AutomaticTerminationMode.fromValue(it) }
                CLIPBOARDMODE_DESCRIPTOR.index -> builder.clipboardMode = deserializeString().let { StreamingClipboardMode.fromValue(it) }
                // The whole list is built locally and assigned at once, so the builder field is
                // replaced rather than appended to if the key repeats.
                EC2INSTANCETYPES_DESCRIPTOR.index -> builder.ec2InstanceTypes =
                    deserializer.deserializeList(EC2INSTANCETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<StreamingInstanceType>()
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and then skipped by
                            // continue, so ["g4dn.xlarge", null] gives a one-element list.
                            val el0 = if (nextHasValue()) { deserializeString().let { StreamingInstanceType.fromValue(it) } } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                MAXSESSIONLENGTHINMINUTES_DESCRIPTOR.index -> builder.maxSessionLengthInMinutes = deserializeInt()
                MAXSTOPPEDSESSIONLENGTHINMINUTES_DESCRIPTOR.index -> builder.maxStoppedSessionLengthInMinutes = deserializeInt()
                // The nested object is read from the same deserializer, so the cursor sits after
                // that object when this loop looks for the next field.
                SESSIONBACKUP_DESCRIPTOR.index -> builder.sessionBackup = deserializeStreamConfigurationSessionBackupDocument(deserializer)
                SESSIONPERSISTENCEMODE_DESCRIPTOR.index -> builder.sessionPersistenceMode = deserializeString().let { SessionPersistenceMode.fromValue(it) }
                SESSIONSTORAGE_DESCRIPTOR.index -> builder.sessionStorage = deserializeStreamConfigurationSessionStorageDocument(deserializer)
                STREAMINGIMAGEIDS_DESCRIPTOR.index -> builder.streamingImageIds =
                    deserializer.deserializeList(STREAMINGIMAGEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // As with the instance types, null entries are dropped, so the list
                            // holds only non-null strings.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                VOLUMECONFIGURATION_DESCRIPTOR.index -> builder.volumeConfiguration = deserializeVolumeConfigurationDocument(deserializer)
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the final builder state
    // before build produces the result.
    builder.correctErrors()
    return builder.build()
}
