/*
 * Holds the result of updating a studio component: one optional StudioComponent, set through a
 * Builder and fixed once built. Instances come from the companion invoke or from copy, and each of
 * them runs a block on a Builder and then calls build. Value equality, hashing and toString all
 * use only that one field.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStudioComponentResponse private constructor(builder: Builder) {
    public val studioComponent: StudioComponent? = builder.studioComponent
    override fun toString(): String = buildString {
        append("UpdateStudioComponentResponse(")
        append("studioComponent=$studioComponent")
        append(")")
    }

    override fun hashCode(): Int {
        // A null studioComponent hashes to 0, so two empty responses hash alike and compare equal.
        var result = studioComponent?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStudioComponentResponse

        if (studioComponent != other.studioComponent) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's field, so an empty block gives an equal
     * copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStudioComponentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var studioComponent: StudioComponent? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStudioComponentResponse) : this() {
            this.studioComponent = x.studioComponent
        }

        @PublishedApi
        internal fun build(): UpdateStudioComponentResponse = UpdateStudioComponentResponse(this)

        public fun studioComponent(block: StudioComponent.Builder.() -> Unit) {
            this.studioComponent = StudioComponent.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStudioComponentResponse = Builder().apply(block).build()
    }
}
