/*
 * Turns the HTTP response of the studio list call into a ListStudiosResponse. A failed status goes
 * to throwNimbleError before the body is read. Otherwise the JSON body, if present, fills a
 * builder with the paging token and studio list. The builder then has correctErrors called on it
 * and is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStudiosResponse
import aws.sdk.kotlin.services.nimble.model.Studio
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListStudiosOperationDeserializer : HttpDeserializer.NonStreaming<ListStudiosResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudiosResponse {
        // The status is checked first, so an error body is never parsed as studios.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListStudiosResponse.Builder()
        // A null payload leaves both nextToken and studios unset.
        payload?.let { deserializeListStudiosOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListStudiosOperationBody(builder: ListStudiosResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STUDIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("studios"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STUDIOS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; keys other than nextToken and
        // studios are consumed by skipValue and not stored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STUDIOS_DESCRIPTOR.index -> builder.studios = deserializer.deserializeList(STUDIOS_DESCRIPTOR) {
                    val col0 = mutableListOf<Studio>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so the studio list may hold
                        // fewer items than the JSON array; non-null entries go through
                        // deserializeStudioDocument.
                        val el0 = if (nextHasValue()) { deserializeStudioDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
