/*
 * Reads the response of the list-streaming-session-backups call into a
 * ListStreamingSessionBackupsResponse. Non-success statuses go to
 * throwListStreamingSessionBackupsError, which hands off to the shared throwNimbleError. Success
 * bodies are parsed as JSON for nextToken and streamingSessionBackups, and then the builder is
 * corrected and built. Unknown fields are skipped, and a null payload yields a response with no
 * fields set.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionBackupsResponse
import aws.sdk.kotlin.services.nimble.model.StreamingSessionBackup
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListStreamingSessionBackupsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamingSessionBackupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamingSessionBackupsResponse {
        // Because the error path returns Nothing, the code after this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListStreamingSessionBackupsError(context, call, payload)
        val builder = ListStreamingSessionBackupsResponse.Builder()
        if (payload != null) deserializeListStreamingSessionBackupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Delegates entirely to throwNimbleError, so the error-code mapping for this operation lives there
 * rather than in this file.
 */
internal fun throwListStreamingSessionBackupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwNimbleError(context, call, payload)

/**
 * Descriptor indexes tie the keys to the when branches below. A key not declared in OBJ_DESCRIPTOR
 * falls to skipValue.
 */
internal fun deserializeListStreamingSessionBackupsOperationBody(builder: ListStreamingSessionBackupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STREAMINGSESSIONBACKUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("streamingSessionBackups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STREAMINGSESSIONBACKUPS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Assignment replaces any earlier value, so a repeated key keeps only the last
                // list read.
                STREAMINGSESSIONBACKUPS_DESCRIPTOR.index -> builder.streamingSessionBackups = deserializer.deserializeList(STREAMINGSESSIONBACKUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<StreamingSessionBackup>()
                    while (hasNextElement()) {
                        // A null element is consumed by deserializeNull, and continue skips the
                        // add, so [b1, null, b2] yields a two-element list. The null must be read
                        // before hasNextElement moves on to the next element.
                        val el0 = if (nextHasValue()) { deserializeStreamingSessionBackupDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null result from findNextFieldIndex means the object has closed and ends the
                // loop; any other unmatched index has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
