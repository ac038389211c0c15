/*
 * Writes a SharedFileSystemConfiguration as a JSON object of up to five string members into a
 * serializer owned by the caller. Only non-null fields are written.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSharedFileSystemConfigurationDocument(serializer: Serializer, input: SharedFileSystemConfiguration) {
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val LINUXMOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("linuxMountPoint"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    val WINDOWSMOUNTDRIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("windowsMountDrive"))
    // The descriptors registered here must match those used in serializeStruct, which writes each
    // field under its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(LINUXMOUNTPOINT_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
        field(WINDOWSMOUNTDRIVE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is omitted, so a configuration with only fileSystemId set writes a
        // single member.
        input.endpoint?.let { field(ENDPOINT_DESCRIPTOR, it) }
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        input.linuxMountPoint?.let { field(LINUXMOUNTPOINT_DESCRIPTOR, it) }
        input.shareName?.let { field(SHARENAME_DESCRIPTOR, it) }
        input.windowsMountDrive?.let { field(WINDOWSMOUNTDRIVE_DESCRIPTOR, it) }
    }
}
