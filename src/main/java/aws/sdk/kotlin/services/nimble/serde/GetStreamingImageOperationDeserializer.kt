package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetStreamingImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStreamingImageOperationDeserializer : HttpDeserializer.NonStreaming<GetStreamingImageResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStreamingImageResponse {
        val response = call.response
        // Error statuses never reach the builder, because throwGetStreamingImageError always
        // throws.
        if (!response.status.isSuccess()) throwGetStreamingImageError(context, call, payload)

        val builder = GetStreamingImageResponse.Builder()
        // With a null payload nothing is parsed, and streamingImage stays unset before
        // correctErrors and build.
        payload?.let { deserializeGetStreamingImageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
