package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLaunchProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchProfileResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchProfileResponse {
        val response = call.response
        // Any non-success status never returns here, because the error helper always throws; the
        // builder below only sees success responses.
        if (!response.status.isSuccess()) throwGetLaunchProfileError(context, call, payload)

        val builder = GetLaunchProfileResponse.Builder()
        // A null payload skips body parsing, so launchProfile stays unset before correctErrors and
        // build.
        payload?.let { deserializeGetLaunchProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
