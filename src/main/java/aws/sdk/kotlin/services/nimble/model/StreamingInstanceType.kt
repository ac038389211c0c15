/*
 * Closed set of streaming instance types as singletons, each pairing its dotted wire string with
 * an identifier-safe object name, with SdkUnknown keeping any other string.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StreamingInstanceType {
    public abstract val value: String

    public object G4dnXlarge : StreamingInstanceType() {
        /**
         * value is the wire string that is sent and parsed, while toString gives the object name;
         * the two differ in case and punctuation.
         */
        override val value: String = "g4dn.xlarge"
        override fun toString(): String = "G4dnXlarge"
    }
    public object G4dn2xlarge : StreamingInstanceType() {
        override val value: String = "g4dn.2xlarge"
        override fun toString(): String = "G4dn2xlarge"
    }
    public object G4dn4xlarge : StreamingInstanceType() {
        override val value: String = "g4dn.4xlarge"
        override fun toString(): String = "G4dn4xlarge"
    }
    public object G4dn8xlarge : StreamingInstanceType() {
        override val value: String = "g4dn.8xlarge"
        override fun toString(): String = "G4dn8xlarge"
    }
    public object G4dn12xlarge : StreamingInstanceType() {
        override val value: String = "g4dn.12xlarge"
        override fun toString(): String = "G4dn12xlarge"
    }
    public object G4dn16xlarge : StreamingInstanceType() {
        override val value: String = "g4dn.16xlarge"
        override fun toString(): String = "G4dn16xlarge"
    }
    /**
     * A data class, so two unknown types with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: String) : StreamingInstanceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Exact, case-sensitive lookup: "g4dn.xlarge" yields G4dnXlarge, while "G4DN.XLARGE"
         * yields SdkUnknown("G4DN.XLARGE").
         */
        public fun fromValue(value: String): StreamingInstanceType = when (value) {
            "g4dn.xlarge" -> G4dnXlarge
            "g4dn.2xlarge" -> G4dn2xlarge
            "g4dn.4xlarge" -> G4dn4xlarge
            "g4dn.8xlarge" -> G4dn8xlarge
            "g4dn.12xlarge" -> G4dn12xlarge
            "g4dn.16xlarge" -> G4dn16xlarge
            else -> SdkUnknown(value)
        }
        public fun values(): List<StreamingInstanceType> = values
        /**
         * Holds the six known types in declaration order and never includes SdkUnknown.
         */
        private val values: List<StreamingInstanceType> = listOf(G4dnXlarge, G4dn2xlarge, G4dn4xlarge, G4dn8xlarge, G4dn12xlarge, G4dn16xlarge)
    }
}
