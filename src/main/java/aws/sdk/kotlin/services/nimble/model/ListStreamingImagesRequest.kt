/*
 * Holds three optional strings, nextToken, owner and studioId, as an immutable request value. A
 * Builder gathers them, and build passes it to the private constructor, which reads each field
 * once. Invoke and copy are the public ways to run that sequence.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamingImagesRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val owner: String? = builder.owner
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("ListStreamingImagesRequest(")
        append("nextToken=$nextToken,")
        append("owner=$owner,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken null, owner "a" and studioId null gives 0, then 31 * 0 + 97 = 97,
        // then 31 * 97 = 3007.
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here, since the check above has already returned for null and for
        // other classes.
        other as ListStreamingImagesRequest

        if (nextToken != other.nextToken) return false
        if (owner != other.owner) return false
        if (studioId != other.studioId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStreamingImagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var owner: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStreamingImagesRequest) : this() {
            this.nextToken = x.nextToken
            this.owner = x.owner
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListStreamingImagesRequest = ListStreamingImagesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Fields that block leaves unset stay null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListStreamingImagesRequest = Builder().apply(block).build()
    }
}
