/*
 * Turns the HTTP response of the studio-membership list call into a ListStudioMembersResponse. A
 * non-success status is passed to throwNimbleError before parsing. Otherwise the JSON body, when
 * present, fills a builder with the member list and the paging token. correctErrors is then called
 * on the builder, and it is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStudioMembersResponse
import aws.sdk.kotlin.services.nimble.model.StudioMembership
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListStudioMembersOperationDeserializer : HttpDeserializer.NonStreaming<ListStudioMembersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudioMembersResponse {
        // The status check runs first, so an error body is never read as a member list.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListStudioMembersResponse.Builder()
        // With no payload the response has neither members nor a token.
        payload?.let { deserializeListStudioMembersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListStudioMembersOperationBody(builder: ListStudioMembersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("members"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop; any key
        // other than members and nextToken is consumed by skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEMBERS_DESCRIPTOR.index -> builder.members = deserializer.deserializeList(MEMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<StudioMembership>()
                    while (hasNextElement()) {
                        // Each non-null entry is read by deserializeStudioMembershipDocument on
                        // the outer deserializer; a null entry is consumed with deserializeNull
                        // and skipped, so [m1, null] gives one member.
                        val el0 = if (nextHasValue()) { deserializeStudioMembershipDocument(deserializer) } else { deserializeNull(); continue }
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
