/*
 * Reads one JSON object into a StreamingSessionStream. It first builds a field descriptor per
 * property and registers them in an object descriptor, then walks the object's keys and copies
 * each recognised value into a builder. Key order in the input does not matter. A key that appears
 * twice overwrites the earlier value. The builder goes through correctErrors before build produces
 * the result.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StreamingSessionStream
import aws.sdk.kotlin.services.nimble.model.StreamingSessionStreamState
import aws.sdk.kotlin.services.nimble.model.StreamingSessionStreamStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Deserializes a StreamingSessionStream from a JSON document; unknown fields are skipped.
 */
public fun deserializeStreamingSessionStreamDocument(deserializer: Deserializer): StreamingSessionStream {
    // Properties whose keys are absent from the JSON are never assigned on this builder.
    val builder = StreamingSessionStream.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiresAt"))
    val OWNEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownedBy"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("statusCode"))
    val STREAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamId"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // Each field descriptor takes its index from this registration, and findNextFieldIndex reports
    // those indices, so a descriptor left out here could never match a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(OWNEDBY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STREAMID_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamp fields are read as ISO 8601 strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.ISO_8601)
                OWNEDBY_DESCRIPTOR.index -> builder.ownedBy = deserializeString()
                // Enum values arrive as plain strings and are mapped by fromValue, and both enum
                // fields are read the same way.
                STATE_DESCRIPTOR.index -> builder.state = StreamingSessionStreamState.fromValue(deserializeString())
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = StreamingSessionStreamStatusCode.fromValue(deserializeString())
                STREAMID_DESCRIPTOR.index -> builder.streamId = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // A null index marks the end of the object and is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
