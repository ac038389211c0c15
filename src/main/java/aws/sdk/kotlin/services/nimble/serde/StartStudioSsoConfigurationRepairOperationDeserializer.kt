/*
 * Turns the HTTP response of the studio SSO configuration repair call into a
 * StartStudioSsoConfigurationRepairResponse. A non-success status is handed to throwNimbleError
 * before parsing. A present body is read as a JSON object whose studio member is decoded into a
 * Studio. The builder then has correctErrors called on it and is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.StartStudioSsoConfigurationRepairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StartStudioSsoConfigurationRepairOperationDeserializer : HttpDeserializer.NonStreaming<StartStudioSsoConfigurationRepairResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartStudioSsoConfigurationRepairResponse {
        // The status is checked first, so an error body is never parsed as a studio.
        if (!call.response.status.isSuccess()) throwNimbleError(context, call, payload)
        val builder = StartStudioSsoConfigurationRepairResponse.Builder()
        // With a null payload the response has no studio.
        payload?.let { deserializeStartStudioSsoConfigurationRepairOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeStartStudioSsoConfigurationRepairOperationBody(builder: StartStudioSsoConfigurationRepairResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STUDIO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("studio"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STUDIO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested studio object is decoded by deserializeStudioDocument from the same
                // deserializer; any other key is skipped, and null from findNextFieldIndex ends
                // the loop.
                STUDIO_DESCRIPTOR.index -> builder.studio = deserializeStudioDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
