/*
 * Turns a CreateLaunchProfileRequest into an HTTP POST. studioId goes into the URL path, the
 * client token into a header, and the remaining fields into a JSON body built by
 * serializeCreateLaunchProfileOperationBody. The class builds the request line and headers, then
 * asks the body function for bytes, and adds a JSON Content-Type only when a body is present.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateLaunchProfileRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateLaunchProfileOperationSerializer : HttpSerializer.NonStreaming<CreateLaunchProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLaunchProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path cannot be built without studioId, so a null value fails here with an
            // IllegalArgumentException before any request is sent.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            // Segments are added in order, giving the path
            // /2020-08-01/studios/{studioId}/launch-profiles. Only studioId, the caller's value,
            // uses label encoding; the other three segments are fixed text.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("launch-profiles"))
            }
        }
        builder.headers {
            // A request without a client token gets one from the context's idempotency token
            // provider, so this header is always present.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeCreateLaunchProfileOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already set and adds application/json only
            // when none is.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes description, name, the two string lists and streamConfiguration. studioId and clientToken
 * are absent here because they travel in the URL and the header.
 */
internal fun serializeCreateLaunchProfileOperationBody(context: ExecutionContext, input: CreateLaunchProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("launchProfileProtocolVersions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STREAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamConfiguration"))
    val STUDIOCOMPONENTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("studioComponentIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STREAMCONFIGURATION_DESCRIPTOR)
        field(STUDIOCOMPONENTIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.launchProfileProtocolVersions != null) {
            listField(LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR) {
                for (el0 in input.launchProfileProtocolVersions) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested stream configuration is written by serializeStreamConfigurationCreateDocument
        // under the streamConfiguration key.
        input.streamConfiguration?.let { field(STREAMCONFIGURATION_DESCRIPTOR, it, ::serializeStreamConfigurationCreateDocument) }
        if (input.studioComponentIds != null) {
            listField(STUDIOCOMPONENTIDS_DESCRIPTOR) {
                for (el0 in input.studioComponentIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
