// Stand-in for the smithy-kotlin runtime: reads the code and message of a REST/JSON error.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val names = listOf("code", "__type", "message", "Message")
        val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val deserializer = JsonDeserializer(payload)
            deserializer.deserializeStruct(SdkObjectDescriptor.build { descriptors.forEach { field(it) } }) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in names.indices) body[names[index]] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: body["code"] ?: body["__type"]
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), body["message"] ?: body["Message"])
    }
}
