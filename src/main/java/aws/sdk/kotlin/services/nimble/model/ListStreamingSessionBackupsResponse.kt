/*
 * Pairs a nullable nextToken with a nullable list of StreamingSessionBackup items in an immutable,
 * content-compared value. A Builder holds the mutable fields. The companion invoke and copy both
 * configure one with a caller block and finish with build, which hands the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStreamingSessionBackupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Read from the builder once at construction; reassigning the builder's list later has no
     * effect on this property.
     */
    public val streamingSessionBackups: List<StreamingSessionBackup>? = builder.streamingSessionBackups
    override fun toString(): String = buildString {
        append("ListStreamingSessionBackupsResponse(")
        append("nextToken=$nextToken,")
        append("streamingSessionBackups=$streamingSessionBackups")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (streamingSessionBackups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStreamingSessionBackupsResponse

        if (nextToken != other.nextToken) return false
        // Compares lists with List equality, element by element in order; a null list differs from
        // an empty one.
        if (streamingSessionBackups != other.streamingSessionBackups) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListStreamingSessionBackupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var streamingSessionBackups: List<StreamingSessionBackup>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStreamingSessionBackupsResponse) : this() {
            this.nextToken = x.nextToken
            this.streamingSessionBackups = x.streamingSessionBackups
        }

        @PublishedApi
        internal fun build(): ListStreamingSessionBackupsResponse = ListStreamingSessionBackupsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Starts from a builder with both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListStreamingSessionBackupsResponse = Builder().apply(block).build()
    }
}
