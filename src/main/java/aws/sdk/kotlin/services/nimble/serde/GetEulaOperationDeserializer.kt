package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.GetEulaResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEulaOperationDeserializer : HttpDeserializer.NonStreaming<GetEulaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEulaResponse {
        if (!call.response.status.isSuccess()) throwGetEulaError(context, call, payload)
        val builder = GetEulaResponse.Builder()
        payload?.let { deserializeGetEulaOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
