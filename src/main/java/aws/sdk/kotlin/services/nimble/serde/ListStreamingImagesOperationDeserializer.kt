package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingImagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStreamingImagesOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamingImagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamingImagesResponse {
        // The throw function returns Nothing, so only success responses reach the builder below.
        if (!call.response.status.isSuccess()) throwListStreamingImagesError(context, call, payload)
        val builder = ListStreamingImagesResponse.Builder()
        // A missing body leaves every field unset, but correctErrors still runs before build.
        if (payload != null) deserializeListStreamingImagesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
