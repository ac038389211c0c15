package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetLaunchProfileDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLaunchProfileDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetLaunchProfileDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLaunchProfileDetailsResponse {
        // Any non-success status throws a typed error here and never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetLaunchProfileDetailsError(context, call, payload)

        val builder = GetLaunchProfileDetailsResponse.Builder()

        // A null payload leaves every response field unset instead of failing.
        payload?.let { deserializeGetLaunchProfileDetailsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
