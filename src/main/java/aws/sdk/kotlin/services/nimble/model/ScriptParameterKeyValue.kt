/*
 * Immutable key/value pair with value-based equality. The companion invoke starts from an empty
 * Builder, and copy starts from one seeded with this instance's fields. In both cases the caller's
 * block runs before build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScriptParameterKeyValue private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value
    override fun toString(): String = buildString {
        append("ScriptParameterKeyValue(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Folds with the usual 31 multiplier and uses 0 for null, so swapping the key and value
     * usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so no other type ever compares equal.
        if (other == null || this::class != other::class) return false

        other as ScriptParameterKeyValue

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a new object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScriptParameterKeyValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ScriptParameterKeyValue) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ScriptParameterKeyValue = ScriptParameterKeyValue(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScriptParameterKeyValue = Builder().apply(block).build()
    }
}
