/*
 * Carries a summary of one studio component as an immutable value whose five nullable fields the
 * private constructor copies from a Builder. The companion invoke builds from an empty Builder,
 * and copy starts from this instance's fields so the block only has to set what changes; the
 * source instance is left as it was. Subtype and type are the sealed classes
 * StudioComponentSubtype and StudioComponentType, compared through their own equals.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StudioComponentSummary private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val studioComponentId: String? = builder.studioComponentId
    public val subtype: StudioComponentSubtype? = builder.subtype
    public val type: StudioComponentType? = builder.type
    /**
     * The name field is replaced by a fixed redaction marker in the text; the other four fields
     * print through their own toString, so a Custom subtype shows as Custom rather than CUSTOM.
     */
    override fun toString(): String = buildString {
        append("StudioComponentSummary(")
        append("description=$description,")
        append("name=*** Sensitive Data Redacted ***,")
        append("studioComponentId=$studioComponentId,")
        append("subtype=$subtype,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (studioComponentId?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Two summaries are equal only when they are of exactly the same class and every field
     * matches, with null equal only to null; name is compared even though toString hides it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StudioComponentSummary

        if (description != other.description) return false
        if (name != other.name) return false
        if (studioComponentId != other.studioComponentId) return false
        if (subtype != other.subtype) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StudioComponentSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var studioComponentId: String? = null
        public var subtype: StudioComponentSubtype? = null
        public var type: StudioComponentType? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StudioComponentSummary) : this() {
            this.description = x.description
            this.name = x.name
            this.studioComponentId = x.studioComponentId
            this.subtype = x.subtype
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StudioComponentSummary = StudioComponentSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StudioComponentSummary = Builder().apply(block).build()
    }
}
