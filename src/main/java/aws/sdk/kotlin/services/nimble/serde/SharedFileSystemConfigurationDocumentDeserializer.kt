/*
 * Reads a SharedFileSystemConfiguration from a JSON object on a caller-supplied deserializer. Its
 * five string fields are matched by name into a builder. The builder then has correctErrors called
 * on it and is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSharedFileSystemConfigurationDocument(deserializer: Deserializer): SharedFileSystemConfiguration {
    val builder = SharedFileSystemConfiguration.Builder()
    // Each descriptor's JSON name has to match the wire key exactly; a key that matches none of
    // them goes to skipValue and the field stays null.
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val LINUXMOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("linuxMountPoint"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    val WINDOWSMOUNTDRIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("windowsMountDrive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(LINUXMOUNTPOINT_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
        field(WINDOWSMOUNTDRIVE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null; fields may arrive in any order and
        // each one found overwrites its builder property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                LINUXMOUNTPOINT_DESCRIPTOR.index -> builder.linuxMountPoint = deserializeString()
                SHARENAME_DESCRIPTOR.index -> builder.shareName = deserializeString()
                WINDOWSMOUNTDRIVE_DESCRIPTOR.index -> builder.windowsMountDrive = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the whole object has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
