/*
 * Immutable name/value pair with both parts optional, created through its Builder by the companion
 * invoke or by copy. equals and hashCode use both fields, and toString prints both. copy loads a
 * Builder from this instance, applies the block, and builds a new object, leaving the original
 * unchanged.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActiveDirectoryComputerAttribute private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value
    override fun toString(): String = buildString {
        append("ActiveDirectoryComputerAttribute(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as 31 * previous + hash, with a null field
        // counting as 0. For example, with both fields null the result is 31 * 0 + 0 = 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes, not using an is check, means only another
        // ActiveDirectoryComputerAttribute can be equal.
        if (other == null || this::class != other::class) return false

        other as ActiveDirectoryComputerAttribute

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ActiveDirectoryComputerAttribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActiveDirectoryComputerAttribute) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ActiveDirectoryComputerAttribute = ActiveDirectoryComputerAttribute(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActiveDirectoryComputerAttribute = Builder().apply(block).build()
    }
}
