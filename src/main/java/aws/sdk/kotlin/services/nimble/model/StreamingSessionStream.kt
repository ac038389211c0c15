/*
 * Immutable record of one stream on a streaming session. It holds creation and expiry instants,
 * creator and owner text, a state and a status code from their own enum-like types, an identifier
 * and a url. Instances come only from the nested Builder, either fresh through the companion
 * invoke or preloaded from an existing record through copy, and build passes the Builder to the
 * private constructor. Every field may be null, and equals, hashCode and toString each cover all
 * eight fields in the same order.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StreamingSessionStream private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: String? = builder.createdBy
    public val expiresAt: Instant? = builder.expiresAt
    public val ownedBy: String? = builder.ownedBy
    public val state: StreamingSessionStreamState? = builder.state
    /**
     * state and statusCode are set independently; nothing here ties a given state to a matching
     * status code.
     */
    public val statusCode: StreamingSessionStreamStatusCode? = builder.statusCode
    public val streamId: String? = builder.streamId
    public val url: String? = builder.url
    /**
     * Prints every field, including url, in full; no field here is masked.
     */
    override fun toString(): String = buildString {
        append("StreamingSessionStream(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("expiresAt=$expiresAt,")
        append("ownedBy=$ownedBy,")
        append("state=$state,")
        append("statusCode=$statusCode,")
        append("streamId=$streamId,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0, so equal records always give equal hashes; the Instant fields contribute
        // through their own hashCode.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamingSessionStream

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (expiresAt != other.expiresAt) return false
        if (ownedBy != other.ownedBy) return false
        if (state != other.state) return false
        if (statusCode != other.statusCode) return false
        if (streamId != other.streamId) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Builder(this) sets all eight fields from this record before block runs, so block only needs
     * to assign what changes; for example, copy { url = null } keeps every other field.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StreamingSessionStream = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var expiresAt: Instant? = null
        public var ownedBy: String? = null
        public var state: StreamingSessionStreamState? = null
        public var statusCode: StreamingSessionStreamStatusCode? = null
        public var streamId: String? = null
        public var url: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamingSessionStream) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.expiresAt = x.expiresAt
            this.ownedBy = x.ownedBy
            this.state = x.state
            this.statusCode = x.statusCode
            this.streamId = x.streamId
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): StreamingSessionStream = StreamingSessionStream(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingSessionStream = Builder().apply(block).build()
    }
}
