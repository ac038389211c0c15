/*
 * Wraps the optional StreamingSessionStream result as an immutable value. A Builder is filled by a
 * lambda given to the companion invoke or to copy. build passes the Builder to the private
 * constructor, which reads stream once. equals and hashCode use only stream, so two responses with
 * no stream compare equal.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetStreamingSessionStreamResponse private constructor(builder: Builder) {
    public val stream: StreamingSessionStream? = builder.stream
    override fun toString(): String = buildString {
        append("GetStreamingSessionStreamResponse(")
        append("stream=$stream")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stream?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamingSessionStreamResponse

        if (stream != other.stream) return false

        return true
    }

    /**
     * Builder(this) seeds the Builder with the current stream, so block only needs to set what
     * changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingSessionStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stream: StreamingSessionStream? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStreamingSessionStreamResponse) : this() {
            this.stream = x.stream
        }

        @PublishedApi
        internal fun build(): GetStreamingSessionStreamResponse = GetStreamingSessionStreamResponse(this)

        // Replaces stream with a value built from the nested lambda, overwriting any stream
        // assigned directly before it.
        public fun stream(block: StreamingSessionStream.Builder.() -> Unit) {
            this.stream = StreamingSessionStream.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStreamingSessionStreamResponse = Builder().apply(block).build()
    }
}
