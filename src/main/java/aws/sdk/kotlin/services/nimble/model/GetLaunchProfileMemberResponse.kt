/*
 * Wraps the single optional membership value returned for a launch profile member lookup, and can
 * only be built through the nested Builder. invoke starts from an empty Builder and copy from one
 * seeded with the current member. Both paths end in build, which passes the Builder to the private
 * constructor. member can be assigned directly or set through the member(block) helper, which
 * builds a LaunchProfileMembership in place.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLaunchProfileMemberResponse private constructor(builder: Builder) {
    public val member: aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership? = builder.member

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLaunchProfileMemberResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLaunchProfileMemberResponse(")
        append("member=$member")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is just the member's hash, or 0 when it is null, so two empty
        // responses hash and compare equal.
        var result = member?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLaunchProfileMemberResponse

        if (member != other.member) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLaunchProfileMemberResponse {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var member: aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLaunchProfileMemberResponse) : this() {
            this.member = x.member
        }

        @PublishedApi
        internal fun build(): GetLaunchProfileMemberResponse = GetLaunchProfileMemberResponse(this)

        /**
         * Replaces any member already set with a new LaunchProfileMembership built from the block.
         * Values from the old member are not merged in.
         */
        public fun member(block: aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership.Builder.() -> kotlin.Unit) {
            this.member = aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
