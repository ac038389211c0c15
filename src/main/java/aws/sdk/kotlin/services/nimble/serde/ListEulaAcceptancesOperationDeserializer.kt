/*
 * Turns an HTTP response into one page of EULA acceptances. The class sends a non-success status
 * to throwNimbleError before reading any body. A present body goes to the private reader, which
 * fills the eulaAcceptances list and the nextToken string on the builder. correctErrors and build
 * then run on that builder whether or not a payload came back. The caller can pass the returned
 * nextToken to ListEulaAcceptancesOperationSerializer to ask for the following page.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.EulaAcceptance
import aws.sdk.kotlin.services.nimble.model.ListEulaAcceptancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListEulaAcceptancesOperationDeserializer : HttpDeserializer.NonStreaming<ListEulaAcceptancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEulaAcceptancesResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListEulaAcceptancesResponse.Builder()
        // A missing payload leaves both fields unassigned instead of failing the call.
        payload?.let { deserializeListEulaAcceptancesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListEulaAcceptancesOperationBody(builder: ListEulaAcceptancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EULAACCEPTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eulaAcceptances"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EULAACCEPTANCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Walks the top-level object. Keys not registered in OBJ_DESCRIPTOR are skipped, and null from
    // findNextFieldIndex ends the walk.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each acceptance object is built by deserializeEulaAcceptanceDocument on the
                // shared deserializer, so the cursor advances past every element in turn.
                EULAACCEPTANCES_DESCRIPTOR.index -> builder.eulaAcceptances = deserializer.deserializeList(EULAACCEPTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<EulaAcceptance>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped, so [obj, null, obj]
                        // yields two acceptances and the list never holds a null.
                        val el0 = if (nextHasValue()) { deserializeEulaAcceptanceDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // nextToken is copied as-is, and an absent key leaves it unassigned on the
                // builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
