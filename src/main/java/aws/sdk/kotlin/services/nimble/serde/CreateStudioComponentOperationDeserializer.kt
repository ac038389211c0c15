/*
 * Converts the HTTP reply of a create-studio-component call into a CreateStudioComponentResponse.
 * A non-success status is handed to throwNimbleError before any body parsing. Otherwise the JSON
 * body, if there is one, fills the builder's studioComponent through
 * deserializeStudioComponentDocument.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateStudioComponentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateStudioComponentOperationDeserializer : HttpDeserializer.NonStreaming<CreateStudioComponentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStudioComponentResponse {
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = CreateStudioComponentResponse.Builder()
        // With no payload the builder stays empty, so the response is built with studioComponent
        // null.
        payload?.let { deserializeCreateStudioComponentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeCreateStudioComponentOperationBody(builder: CreateStudioComponentResponse.Builder, payload: ByteArray) {
    // The builder passed in is filled in place, and nothing is returned.
    val deserializer = JsonDeserializer(payload)
    val STUDIOCOMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("studioComponent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STUDIOCOMPONENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown top-level keys are skipped and only studioComponent is read. A null from
            // findNextFieldIndex marks the end of the object.
            when (findNextFieldIndex()) {
                STUDIOCOMPONENT_DESCRIPTOR.index -> builder.studioComponent = deserializeStudioComponentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
