package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateStudioOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStudioResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateStudioResponse {
        // Error statuses go to the error handler before any body parsing or builder use.
        if (!call.response.status.isSuccess()) {
            throwUpdateStudioError(context, call, payload)
        }
        val builder = UpdateStudioResponse.Builder()
        // With no payload, the response is built from builder defaults only.
        if (payload != null) {
            deserializeUpdateStudioOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
