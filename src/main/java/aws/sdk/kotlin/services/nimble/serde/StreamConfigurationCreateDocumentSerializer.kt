/*
 * Writes a StreamConfigurationCreate as a JSON object through the given Serializer. Each call
 * builds one field descriptor per property, registers all ten in an object descriptor, then writes
 * the values inside serializeStruct. Nested structures are passed to their own document
 * serializers. Null optional properties are left out, and the two integer properties are left out
 * when they equal a fixed value.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamConfigurationCreate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on every call and are not shared between
 * calls.
 */
internal fun serializeStreamConfigurationCreateDocument(serializer: Serializer, input: StreamConfigurationCreate) {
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
    // All ten fields are registered here. The values below are written in the order of the block's
    // statements, not in this registration order.
    val objDescriptor = SdkObjectDescriptor.build {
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
    serializer.serializeStruct(objDescriptor) {
        // clipboardMode, ec2InstanceTypes and streamingImageIds are written unconditionally. An
        // empty list still produces an empty JSON array.
        field(CLIPBOARDMODE_DESCRIPTOR, input.clipboardMode.value)
        listField(EC2INSTANCETYPES_DESCRIPTOR) {
            for (el0 in input.ec2InstanceTypes) {
                serializeString(el0.value)
            }
        }
        // The value is omitted only when it is exactly 690. For example, 690 writes nothing, while
        // 720 writes "maxSessionLengthInMinutes": 720.
        if (input.maxSessionLengthInMinutes != 690) field(MAXSESSIONLENGTHINMINUTES_DESCRIPTOR, input.maxSessionLengthInMinutes)
        listField(STREAMINGIMAGEIDS_DESCRIPTOR) {
            for (el0 in input.streamingImageIds) {
                serializeString(el0)
            }
        }
        // The value is omitted when it is 0, so only a nonzero value appears in the output.
        if (input.maxStoppedSessionLengthInMinutes != 0) field(MAXSTOPPEDSESSIONLENGTHINMINUTES_DESCRIPTOR, input.maxStoppedSessionLengthInMinutes)
        // Each nullable property is written only when it is non-null. Struct values are written by
        // the referenced serializer, and enums are written as their string value.
        input.sessionStorage?.let { field(SESSIONSTORAGE_DESCRIPTOR, it, ::serializeStreamConfigurationSessionStorageDocument) }
        input.sessionBackup?.let { field(SESSIONBACKUP_DESCRIPTOR, it, ::serializeStreamConfigurationSessionBackupDocument) }
        input.sessionPersistenceMode?.let { field(SESSIONPERSISTENCEMODE_DESCRIPTOR, it.value) }
        input.volumeConfiguration?.let { field(VOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeVolumeConfigurationDocument) }
        input.automaticTerminationMode?.let { field(AUTOMATICTERMINATIONMODE_DESCRIPTOR, it.value) }
    }
}
