/*
 * Turns an error response body into a ConflictException. The public class creates a builder, fills
 * it from the JSON body only when a payload exists, and then calls correctErrors before build. The
 * private function reads code, message and a string-to-string context map, skipping any other
 * keys.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // With a null payload, no fields are set before correctErrors and build run.
        payload?.let { deserializeConflictExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val contextDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("context"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(contextDescriptor)
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                codeDescriptor.index -> builder.code = deserializeString()
                contextDescriptor.index -> {
                    // The context value is opened as a map through the outer deserializer using
                    // its descriptor, which gives an entry iterator for the loop below.
                    val col0 = deserializer.deserializeMap(contextDescriptor)
                    val map0 = mutableMapOf<String, String>()
                    while (col0.hasNextEntry()) {
                        val key0 = col0.key()
                        // A JSON null value is consumed with deserializeNull so the iterator
                        // advances, and then the entry is dropped: {"a":"x","b":null} yields a map
                        // holding only a to x.
                        val value0 = if (col0.nextHasValue()) {
                            col0.deserializeString()
                        } else {
                            col0.deserializeNull()
                            null
                        }
                        if (value0 != null) {
                            map0[key0] = value0
                        }
                    }
                    // The builder receives a map even when the JSON object is empty or every value
                    // was null, so context is then an empty map rather than unset.
                    builder.context = map0
                }
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
