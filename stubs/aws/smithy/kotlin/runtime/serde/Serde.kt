// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Seven kinds only; smithy-kotlin's SerialKind also has Boolean, Long, Double, Blob and more.
 */
public enum class SerialKind { String, Integer, Enum, List, Map, Struct, Timestamp }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>, public val traits: List<FieldTrait>) {
    public class DslBuilder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()
        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
        public fun trait(trait: FieldTrait) {
            traits += trait
        }
        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields, traits)
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
    }
}

public class DeserializationException(message: String?) : RuntimeException(message)

/**
 * Lacks readers that the library's PrimitiveDeserializer has, such as deserializeBoolean and
 * deserializeLong.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator : PrimitiveDeserializer {
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }
    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }
    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/**
 * Can begin only structs, whereas the library's Serializer also begins lists and maps and writes
 * primitives itself.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun toByteArray(): ByteArray
}

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

/**
 * Has no boolean, long, map or null fields, which the library's StructSerializer offers.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, value.asSdkSerializable(serializeFn))

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit): Unit =
    beginStruct(descriptor).run {
        block()
        endStruct()
    }
