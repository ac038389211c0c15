/*
 * Immutable storage setting with a required list of storage modes and an optional root. build
 * hands the Builder to the private constructor, whose requireNotNull on mode throws
 * IllegalArgumentException when mode is null. The companion invoke, copy and the parent builders'
 * sessionStorage helpers therefore all fail the same way on a missing mode.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamConfigurationSessionStorage private constructor(builder: Builder) {
    /**
     * Only null is rejected; an empty list is accepted as-is.
     */
    public val mode: List<StreamingSessionStorageMode> = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }
    public val root: StreamingSessionStorageRoot? = builder.root
    override fun toString(): String = buildString {
        append("StreamConfigurationSessionStorage(")
        append("mode=$mode,")
        append("root=$root")
        append(")")
    }

    override fun hashCode(): Int {
        // mode is guaranteed non-null here, so its hash is taken directly, while root falls back
        // to 0 when null.
        var result = mode.hashCode()
        result = 31 * result + (root?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamConfigurationSessionStorage

        if (mode != other.mode) return false
        if (root != other.root) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StreamConfigurationSessionStorage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mode: List<StreamingSessionStorageMode>? = null
        public var root: StreamingSessionStorageRoot? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StreamConfigurationSessionStorage) : this() {
            this.mode = x.mode
            this.root = x.root
        }

        @PublishedApi
        internal fun build(): StreamConfigurationSessionStorage = StreamConfigurationSessionStorage(this)

        // Builds a new root from the block and replaces any existing one rather than editing it.
        public fun root(block: StreamingSessionStorageRoot.Builder.() -> Unit) {
            this.root = StreamingSessionStorageRoot.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamConfigurationSessionStorage = Builder().apply(block).build()
    }
}
