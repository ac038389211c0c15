/*
 * Turns an HTTP response into one page of launch profiles. A non-success status is passed to
 * throwNimbleError before any body parsing. A present body is read by the private reader into the
 * launchProfiles list and the nextToken string, with each profile built by
 * deserializeLaunchProfileDocument. The class then calls correctErrors and build on the same
 * builder whether or not a payload existed.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.LaunchProfile
import aws.sdk.kotlin.services.nimble.model.ListLaunchProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListLaunchProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListLaunchProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLaunchProfilesResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = ListLaunchProfilesResponse.Builder()
        // When the payload is null, neither field is assigned and the response is still built.
        payload?.let { deserializeListLaunchProfilesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListLaunchProfilesOperationBody(builder: ListLaunchProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LAUNCHPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("launchProfiles"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHPROFILES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Key order in the object does not matter. Null from findNextFieldIndex ends the loop, and
    // keys not in OBJ_DESCRIPTOR are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each profile is read by deserializeLaunchProfileDocument on the same
                // deserializer. That reader finishes its own builder, so every element arrives
                // fully built.
                LAUNCHPROFILES_DESCRIPTOR.index -> builder.launchProfiles = deserializer.deserializeList(LAUNCHPROFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<LaunchProfile>()
                    while (hasNextElement()) {
                        // A null element is consumed by deserializeNull and skipped, so [profile,
                        // null] yields a one-element list.
                        val el0 = if (nextHasValue()) { deserializeLaunchProfileDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The token is copied as received. An absent key leaves it unassigned, which a
                // caller can take as the last page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
