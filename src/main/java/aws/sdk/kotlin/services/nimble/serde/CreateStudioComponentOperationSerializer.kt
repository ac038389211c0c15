/*
 * Builds the HTTP request that creates a studio component: a POST whose path carries the studio
 * ID, an idempotency-token header and a JSON body. serialize assembles the method, URL and
 * headers, then calls serializeCreateStudioComponentOperationBody for the payload. The body
 * function writes only the request fields that are non-null and hands nested structures to other
 * document serializers. A null studioId stops serialization before any body is built.
 */
package aws.sdk.kotlin.services.nimble.serde

import aws.sdk.kotlin.services.nimble.model.CreateStudioComponentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateStudioComponentOperationSerializer : HttpSerializer.NonStreaming<CreateStudioComponentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStudioComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null studioId throws IllegalArgumentException with this message, so no request is
            // returned.
            requireNotNull(input.studioId) { "studioId is bound to the URI and must not be null" }
            // For studioId "abc" the segments yield the path
            // /2020-08-01/studios/abc/studio-components; the ID uses label encoding while the
            // fixed segments use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2020-08-01"))
                add(PercentEncoding.Path.encode("studios"))
                add(PercentEncoding.SmithyLabel.encode(input.studioId))
                add(PercentEncoding.Path.encode("studio-components"))
            }
        }
        builder.headers {
            append(
                "X-Amz-Client-Token",
                input.clientToken ?: context.idempotencyTokenProvider.generateToken()
            )
        }
        val payload = serializeCreateStudioComponentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request's body fields as one JSON object and returns its bytes; the URI-bound
 * studioId and the header-bound clientToken are not written here.
 */
internal fun serializeCreateStudioComponentOperationBody(context: ExecutionContext, input: CreateStudioComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a value kind with the JSON key it is written under; all of them are
    // rebuilt on every call.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EC2SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2SecurityGroupIds"))
    val INITIALIZATIONSCRIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("initializationScripts"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RUNTIMEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRoleArn"))
    val SCRIPTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scriptParameters"))
    val SECUREINITIALIZATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secureInitializationRoleArn"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subtype"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The object descriptor groups the ten field descriptors into the struct that serializeStruct
    // writes.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null field is skipped, so its key is absent from the JSON rather than written as
        // null.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeStudioComponentConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A non-null but empty list still writes its key with an empty array, for example
        // "ec2SecurityGroupIds": [].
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
                    // Each script is wrapped with its document serializer, so every element
                    // becomes a nested JSON object.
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
        // Enum fields are written as their value string.
        input.subtype?.let { field(SUBTYPE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    // A request with every body field null produces an empty JSON object.
    return serializer.toByteArray()
}
