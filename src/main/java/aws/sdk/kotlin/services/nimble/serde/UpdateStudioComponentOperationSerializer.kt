/*
 * Builds the HTTP request for updating a studio component. The serializer class sets the PATCH
 * method, builds the URL path from the studio and component identifiers, adds an idempotency
 * header, and attaches a JSON body. The body function writes that JSON using the file-level field
 * descriptors, which give each member's key and shape. Nested objects are handed off to separate
 * document serializers.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.UpdateStudioComponentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Writes only the request members that are non-null. A null member is left out of the JSON
 * entirely; it is never written as a JSON null.
 */
internal fun serializeUpdateStudioComponentOperationBody(context: ExecutionContext, input: UpdateStudioComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    // The object descriptor is rebuilt on each call from the file-level field descriptors, so it
    // must list every descriptor passed to field or listField below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EC2SECURITYGROUPIDS_DESCRIPTOR)
        field(INITIALIZATIONSCRIPTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RUNTIMEROLEARN_DESCRIPTOR)
        field(SCRIPTPARAMETERS_DESCRIPTOR)
        field(SECUREINITIALIZATIONROLEARN_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The configuration is a nested struct, so writing its contents is handed to
        // serializeStudioComponentConfigurationDocument.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeStudioComponentConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Only a null list is skipped. A non-null empty list still enters listField and just
        // writes no elements.
        if (input.ec2SecurityGroupIds != null) {
            listField(EC2SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.ec2SecurityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.initializationScripts != null) {
            listField(INITIALIZATIONSCRIPTS_DESCRIPTOR) {
                for (el0 in input.initializationScripts) {
                    // Each script is wrapped with asSdkSerializable so that its own document
                    // serializer writes it as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStudioComponentInitializationScriptDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.runtimeRoleArn?.let { field(RUNTIMEROLEARN_DESCRIPTOR, it) }
        if (input.scriptParameters != null) {
            listField(SCRIPTPARAMETERS_DESCRIPTOR) {
                for (el0 in input.scriptParameters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScriptParameterKeyValueDocument))
                }
            }
        }
        input.secureInitializationRoleArn?.let { field(SECUREINITIALIZATIONROLEARN_DESCRIPTOR, it) }
        // Enum members are written by their value string, not by the Kotlin constant name.
        input.subtype?.let { field(SUBTYPE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        endStruct()
    }
    return serializer.toByteArray()
}

/**
 * These descriptors are shared by all calls. JsonSerialName gives the JSON key, and SerialKind
 * tells the serializer whether the value is a string, enum, list or struct.
 */
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val EC2SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2SecurityGroupIds"))

private val INITIALIZATIONSCRIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("initializationScripts"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val RUNTIMEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRoleArn"))

private val SCRIPTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scriptParameters"))

private val SECUREINITIALIZATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secureInitializationRoleArn"))

private val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subtype"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

internal class UpdateStudioComponentOperationSerializer : HttpSerializer.NonStreaming<UpdateStudioComponentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStudioComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both path identifiers are checked before any segment is added. A null identifier
            // throws IllegalArgumentException instead of producing a partial URL.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            requireNotNull(input.studioComponentId) { "studioComponentId is bound to the URI and must not be null" }
            // For example, studioId "s1" and studioComponentId "c1" give a path that ends in
            // studios/s1/studio-components/c1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                // The identifiers use the label encoder, while the fixed segments use the path
                // encoder.
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("studio-components"))
                add(PercentEncoding.SmithyLabel.encode(input.studioComponentId))
            }
        }
        builder.headers {
            // A token supplied by the caller is sent as given. Otherwise the provider in the
            // execution context generates one, so the header is present on every request.
            append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        builder.body = HttpBody.fromBytes(serializeUpdateStudioComponentOperationBody(context, input))
        // Content-Type is set only when the body is non-empty. Because setMissing is used, a
        // Content-Type header that is already present is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
