/*
 * Models an end-user license agreement as an immutable value with three nullable strings: content,
 * eulaId and name. Each one is set on a mutable Builder that the companion invoke or copy fills
 * through a caller block before build copies the fields into the new object. Equality and hashing
 * cover all three fields, and toString prints every one of them.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Eula private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val eulaId: String? = builder.eulaId
    public val name: String? = builder.name
    override fun toString(): String = buildString {
        append("Eula(")
        append("content=$content,")
        append("eulaId=$eulaId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        // Folds the fields in declaration order, times 31 at each step. With only eulaId set to
        // hash h: content gives 0, then 31*0+h = h, then name adds 31*h+0 = 31h.
        result = 31 * result + (eulaId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Eula

        // Fields are compared one by one, and the method returns false at the first mismatch; two
        // nulls count as equal.
        if (content != other.content) return false
        if (eulaId != other.eulaId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * The Builder starts with this instance's three values, so block only has to set the fields
     * that should change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Eula = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var content: String? = null
        public var eulaId: String? = null
        public var name: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Eula) : this() {
            this.content = x.content
            this.eulaId = x.eulaId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): Eula = Eula(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Eula = Builder().apply(block).build()
    }
}
