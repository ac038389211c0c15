// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601 }

public data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
    }
}
