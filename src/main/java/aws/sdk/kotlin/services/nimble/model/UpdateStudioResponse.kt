/*
 * Wraps the studio returned by an update call as one optional Studio field. It is built through
 * the companion invoke or through copy, and each applies a block to a Builder before build.
 * equals, hashCode and toString read only that field.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStudioResponse private constructor(builder: Builder) {
    public val studio: Studio? = builder.studio
    override fun toString(): String = buildString {
        append("UpdateStudioResponse(")
        append("studio=$studio")
        append(")")
    }

    override fun hashCode(): Int {
        var result = studio?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as UpdateStudioResponse

        if (studio != other.studio) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStudioResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var studio: Studio? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStudioResponse) : this() {
            this.studio = x.studio
        }

        @PublishedApi
        internal fun build(): UpdateStudioResponse = UpdateStudioResponse(this)

        // Lets callers fill the studio with a nested block instead of a prebuilt value. It
        // replaces any studio set earlier on this Builder.
        public fun studio(block: Studio.Builder.() -> Unit) {
            this.studio = Studio.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStudioResponse = Builder().apply(block).build()
    }
}
