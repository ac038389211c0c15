/*
 * Holds three optional strings, nextToken, ownedBy and studioId, as an immutable request value
 * that compares and hashes by content. No field is required or checked here. A Builder collects
 * the values and build copies them into vals, with invoke starting from nulls and copy starting
 * from an existing request.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamingSessionBackupsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val ownedBy: String? = builder.ownedBy
    public val studioId: String? = builder.studioId
    override fun toString(): String = buildString {
        append("ListStreamingSessionBackupsRequest(")
        append("nextToken=$nextToken,")
        append("ownedBy=$ownedBy,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Field order matters: ownedBy "a" alone gives 31 * 97 = 3007 once studioId's 0 is folded
        // in, while the same value in studioId alone gives 97.
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStreamingSessionBackupsRequest

        if (nextToken != other.nextToken) return false
        if (ownedBy != other.ownedBy) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * The block runs on a builder prefilled from this request, so it only needs to set the fields
     * that change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListStreamingSessionBackupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var ownedBy: String? = null
        public var studioId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStreamingSessionBackupsRequest) : this() {
            this.nextToken = x.nextToken
            this.ownedBy = x.ownedBy
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListStreamingSessionBackupsRequest = ListStreamingSessionBackupsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListStreamingSessionBackupsRequest = Builder().apply(block).build()
    }
}
