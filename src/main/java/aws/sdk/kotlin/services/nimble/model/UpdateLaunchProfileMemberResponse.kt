/*
 * Wraps the single membership returned after a member update in an immutable value, built from a
 * Builder that can either take a finished LaunchProfileMembership or construct one in place
 * through the member block function.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLaunchProfileMemberResponse private constructor(builder: Builder) {
    public val member: LaunchProfileMembership? = builder.member
    override fun toString(): String = buildString {
        append("UpdateLaunchProfileMemberResponse(")
        append("member=$member")
        append(")")
    }

    /**
     * With one field the hash is simply member's hash, or 0 when member is null.
     */
    override fun hashCode(): Int {
        var result = member?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLaunchProfileMemberResponse

        if (member != other.member) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLaunchProfileMemberResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var member: LaunchProfileMembership? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLaunchProfileMemberResponse) : this() {
            this.member = x.member
        }

        @PublishedApi
        internal fun build(): UpdateLaunchProfileMemberResponse = UpdateLaunchProfileMemberResponse(this)

        // Builds a fresh LaunchProfileMembership from block with its companion invoke and replaces
        // any earlier member; calling it twice keeps only the second result, and nothing is
        // merged.
        public fun member(block: LaunchProfileMembership.Builder.() -> Unit) {
            this.member = LaunchProfileMembership.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLaunchProfileMemberResponse = Builder().apply(block).build()
    }
}
