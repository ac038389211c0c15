// Stand-in for the smithy-kotlin runtime: JSON read and written through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(val name: String) : FieldTrait

public data class IgnoreKey(val key: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }
    private fun next(): JsonToken? = peek().also { peeked = null }
    private fun expect(token: JsonToken) {
        val actual = next()
        if (actual != token) throw DeserializationException("expected $token but found $actual")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }
    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (next() == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            val struct = structs.last()
            if (IgnoreKey(name) in struct.traits) skipValue() else return struct.fields.find { it.serialName == name }?.index ?: -1
        }
    }
    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) next() }
    override fun hasNextEntry(): Boolean = (peek() != JsonToken.END_OBJECT).also { if (!it) next() }
    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }
    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        val token = next()
        if (token == null || !token.isScalarValue || token == JsonToken.VALUE_NULL) throw DeserializationException("expected a string but found $token")
        return parser.text
    }
    override fun deserializeInt(): Int {
        if (next() != JsonToken.VALUE_NUMBER_INT) throw DeserializationException("expected an integer")
        return parser.intValue
    }
    // The format argument is ignored: every timestamp is read as an ISO-8601 string, which
    // OffsetDateTime.parse accepts only with an offset such as Z, whereas the library reads by the
    // format it is given.
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())
    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }
}

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }
    override fun endStruct(): Unit = generator.writeEndObject()
    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)
    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
