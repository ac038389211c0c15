package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileMemberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLaunchProfileMemberOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLaunchProfileMemberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLaunchProfileMemberResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateLaunchProfileMemberError(context, call, payload)

        val builder = UpdateLaunchProfileMemberResponse.Builder()
        // A null payload skips body parsing and leaves member unset.
        payload?.let { deserializeUpdateLaunchProfileMemberOperationBody(builder, it) }
        // correctErrors runs whether or not a body was read, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
