/*
 * Builds the HTTP PATCH request for UpdateLaunchProfile. The studio and launch profile IDs go into
 * the path, and an idempotency token goes into a header. The JSON body comes from
 * serializeUpdateLaunchProfileOperationBody, and a JSON Content-Type is added only when that body
 * is not empty.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateLaunchProfileRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateLaunchProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateLaunchProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLaunchProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null studioId or launchProfileId throws IllegalArgumentException before the path
            // is built.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.launchProfileId) { "launchProfileId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                // The IDs use label encoding, while the fixed segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("launch-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.launchProfileId))
            }
        }
        builder.headers {
            // The header is always present: the caller's clientToken is used when it is set, and a
            // generated token is used otherwise.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeUpdateLaunchProfileOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps a value that is
        // already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON body for UpdateLaunchProfile. Only non-null members are written, so a null
 * property is left out of the object rather than sent as JSON null.
 */
internal fun serializeUpdateLaunchProfileOperationBody(context: ExecutionContext, input: UpdateLaunchProfileRequest): ByteArray {
        // The serializer gathers the whole object, and its bytes are read only after endStruct.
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

        // The descriptors passed to field and listField must be the same instances registered in
        // OBJ_DESCRIPTOR.
        serializer.beginStruct(OBJ_DESCRIPTOR).run {
                input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            // A null list is omitted entirely, but an empty list is still written as an empty JSON
            // array.
            input.launchProfileProtocolVersions?.let { 
                // Each element of the list is written as a JSON string, in list order.
                listField(LAUNCHPROFILEPROTOCOLVERSIONS_DESCRIPTOR) {
                    for(el in it) {
                    serializeString(el)
                }

                }
            }
                input.name?.let { field(NAME_DESCRIPTOR, it) }
            // The nested struct is written by its own document serializer.
            input.streamConfiguration?.let { field(STREAMCONFIGURATION_DESCRIPTOR, it, ::serializeStreamConfigurationCreateDocument) }
            // Same as above: a null list is omitted, and the elements are written as strings in
            // order.
            input.studioComponentIds?.let { 
                listField(STUDIOCOMPONENTIDS_DESCRIPTOR) {
                    for(el in it) {
                    serializeString(el)
                }

                }
            }

            // This closes the object that beginStruct opened; it must run before toByteArray for
            // the bytes to form a complete object.
            endStruct()
        }
        return serializer.toByteArray()
    }
