/*
 * Wraps the optional StreamingSession returned by the get-streaming-session call as an immutable
 * value. The companion invoke and copy both run a lambda on a Builder and then call build. build
 * passes the Builder to the private constructor, which reads session once. Equality and hashing
 * depend only on session, and an absent session hashes to 0.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetStreamingSessionResponse private constructor(builder: Builder) {
    public val session: StreamingSession? = builder.session
    override fun toString(): String = buildString {
        append("GetStreamingSessionResponse(")
        append("session=$session")
        append(")")
    }

    override fun hashCode(): Int {
        var result = session?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStreamingSessionResponse

        if (session != other.session) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStreamingSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var session: StreamingSession? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStreamingSessionResponse) : this() {
            this.session = x.session
        }

        @PublishedApi
        internal fun build(): GetStreamingSessionResponse = GetStreamingSessionResponse(this)

        // Builds a StreamingSession from the nested lambda and replaces any session set earlier,
        // so calling it twice keeps only the second result.
        public fun session(block: StreamingSession.Builder.() -> Unit) {
            this.session = StreamingSession.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStreamingSessionResponse = Builder().apply(block).build()
    }
}
