/*
 * Immutable pair of optional text values named linux and windows. Instances are created through a
 * Builder that the companion invoke or copy fills inside a lambda. Builder.build hands the Builder
 * to the private constructor, which reads both fields. equals and hashCode compare and combine the
 * same two fields.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamingSessionStorageRoot private constructor(builder: Builder) {
    public val linux: String? = builder.linux
    public val windows: String? = builder.windows
    override fun toString(): String = buildString {
        append("StreamingSessionStorageRoot(")
        append("linux=$linux,")
        append("windows=$windows")
        append(")")
    }

    override fun hashCode(): Int {
        // With a linux hash of a and a windows hash of b, the result is 31 * a + b. A null field
        // contributes 0, so two nulls give 0.
        var result = linux?.hashCode() ?: 0
        result = 31 * result + (windows?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamingSessionStorageRoot

        if (linux != other.linux) return false
        if (windows != other.windows) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StreamingSessionStorageRoot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var linux: String? = null
        public var windows: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamingSessionStorageRoot) : this() {
            this.linux = x.linux
            this.windows = x.windows
        }

        @PublishedApi
        internal fun build(): StreamingSessionStorageRoot = StreamingSessionStorageRoot(this)

        // Makes no change and returns the same Builder, leaving any null fields in place.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingSessionStorageRoot = Builder().apply(block).build()
    }
}
