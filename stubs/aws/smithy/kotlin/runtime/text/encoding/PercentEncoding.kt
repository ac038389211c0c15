// Stand-in for the smithy-kotlin runtime: RFC 3986 percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val alsoKept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 128 || c in "-._~" || c in alsoKept) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        @JvmField public val Path: PercentEncoding = PercentEncoding("/")
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
