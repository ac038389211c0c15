package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionBackupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStreamingSessionBackupsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamingSessionBackupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStreamingSessionBackupsResponse {
        // A non-success status always throws, because the error function returns Nothing and the
        // builder is never reached.
        if (!call.response.status.isSuccess()) throwListStreamingSessionBackupsError(context, call, payload)
        val builder = ListStreamingSessionBackupsResponse.Builder()
        // A null payload yields a response with no fields set, but correctErrors still runs before
        // build.
        if (payload != null) deserializeListStreamingSessionBackupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
