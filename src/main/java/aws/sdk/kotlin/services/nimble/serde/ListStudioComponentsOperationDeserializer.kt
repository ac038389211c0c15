/*
 * Turns the HTTP response of the studio-component list call into a ListStudioComponentsResponse. A
 * failed status is handed to throwNimbleError before the body is touched. Otherwise the JSON body,
 * if any, fills a builder with the paging token and the component list. The builder then has
 * correctErrors called on it and is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStudioComponentsResponse
import aws.sdk.kotlin.services.nimble.model.StudioComponent
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListStudioComponentsOperationDeserializer : HttpDeserializer.NonStreaming<ListStudioComponentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudioComponentsResponse {
        // The status is checked before parsing, so error payloads never reach the component
        // reader.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListStudioComponentsResponse.Builder()
        // A null payload leaves nextToken and studioComponents unset in the result.
        payload?.let { deserializeListStudioComponentsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListStudioComponentsOperationBody(builder: ListStudioComponentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STUDIOCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("studioComponents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STUDIOCOMPONENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; keys other than
        // nextToken and studioComponents are skipped by skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STUDIOCOMPONENTS_DESCRIPTOR.index -> builder.studioComponents = deserializer.deserializeList(STUDIOCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<StudioComponent>()
                    while (hasNextElement()) {
                        // Null entries are consumed and left out, so the list can be shorter than
                        // the JSON array; for example, three entries with one null give two
                        // components.
                        val el0 = if (nextHasValue()) { deserializeStudioComponentDocument(deserializer) } else { deserializeNull(); continue }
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
