/*
 * Turns an HTTP response into one page of EULAs. A non-success status goes to throwNimbleError
 * before any body is read. A non-null body is parsed by the private reader into the eulas list and
 * the nextToken string, and then correctErrors and build run on the same builder. The returned
 * nextToken can be fed back to ListEulasOperationSerializer to fetch the next page.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.Eula
import aws.sdk.kotlin.services.nimble.model.ListEulasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListEulasOperationDeserializer : HttpDeserializer.NonStreaming<ListEulasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEulasResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListEulasResponse.Builder()
        // With a null payload nothing is parsed, and the response is built with neither field
        // assigned.
        payload?.let { deserializeListEulasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListEulasOperationBody(builder: ListEulasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EULAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eulas"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EULAS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Reads the top-level object in any key order. Null from findNextFieldIndex means the object
    // has ended, and unknown keys are skipped whole.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element object is built by deserializeEulaDocument on the same
                // deserializer, which leaves the cursor past that element.
                EULAS_DESCRIPTOR.index -> builder.eulas = deserializer.deserializeList(EULAS_DESCRIPTOR) {
                    val col0 = mutableListOf<Eula>()
                    while (hasNextElement()) {
                        // Null array entries are consumed by deserializeNull and left out, so an
                        // array [null] yields an empty list rather than an unset field.
                        val el0 = if (nextHasValue()) { deserializeEulaDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
