/*
 * Turns an HTTP response into a GetLaunchProfileMemberResponse. The deserializer class rejects a
 * non-success status by calling throwNimbleError before reading any body. It then passes a present
 * body to the private reader below, which fills only the builder's member field from the top-level
 * "member" key. The class runs correctErrors and build on that builder whether or not a body was
 * read.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileMemberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetLaunchProfileMemberOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchProfileMemberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchProfileMemberResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = GetLaunchProfileMemberResponse.Builder()
        // A null payload skips body parsing, so correctErrors and build run on a builder whose
        // member was never assigned.
        payload?.let { deserializeGetLaunchProfileMemberOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds the descriptors on each call and walks the top-level JSON object one key at a time,
 * assigning into the builder it was given.
 */
private fun deserializeGetLaunchProfileMemberOperationBody(builder: GetLaunchProfileMemberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("member"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of a known key and null at the end of the
            // object; any other key has its whole value skipped, so extra service fields do not
            // break parsing.
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so the cursor has moved
                // past the whole member value when the loop asks for the next key.
                MEMBER_DESCRIPTOR.index -> builder.member = deserializeLaunchProfileMembershipDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
