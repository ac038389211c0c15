/*
 * Holds a nullable nextToken and a nullable list of StudioComponent items as an immutable value
 * with content-based equals, hashCode and toString. Builders are the only route to an instance:
 * invoke fills a fresh one, copy fills one from an existing response, and build passes it to the
 * private constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudioComponentsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val studioComponents: List<StudioComponent>? = builder.studioComponents
    override fun toString(): String = buildString {
        append("ListStudioComponentsResponse(")
        append("nextToken=$nextToken,")
        append("studioComponents=$studioComponents")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken "a" and studioComponents null give 97 and then 31 * 97 + 0 = 3007.
        result = 31 * result + (studioComponents?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // this::class compares runtime classes, so only another ListStudioComponentsResponse gets
        // past this line.
        if (other == null || this::class != other::class) return false

        other as ListStudioComponentsResponse

        if (nextToken != other.nextToken) return false
        if (studioComponents != other.studioComponents) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStudioComponentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var studioComponents: List<StudioComponent>? = null
        @PublishedApi
        internal constructor()
        // Used by copy, which starts from the current values instead of nulls.
        @PublishedApi
        internal constructor(x: ListStudioComponentsResponse) : this() {
            this.nextToken = x.nextToken
            this.studioComponents = x.studioComponents
        }

        @PublishedApi
        internal fun build(): ListStudioComponentsResponse = ListStudioComponentsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListStudioComponentsResponse = Builder().apply(block).build()
    }
}
