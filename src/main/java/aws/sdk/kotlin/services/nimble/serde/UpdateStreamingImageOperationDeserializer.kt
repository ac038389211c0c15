package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStreamingImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateStreamingImageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStreamingImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStreamingImageResponse {
        // Non-success statuses never reach the builder, because throwUpdateStreamingImageError
        // returns Nothing and always throws.
        if (!call.response.status.isSuccess()) throwUpdateStreamingImageError(context, call, payload)
        val builder = UpdateStreamingImageResponse.Builder()
        // A null payload yields a response with no fields set.
        if (payload != null) {
            deserializeUpdateStreamingImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
