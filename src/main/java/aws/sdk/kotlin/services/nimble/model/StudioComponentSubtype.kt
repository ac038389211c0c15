/*
 * Models a string-valued set as a sealed class: each known value is a singleton object whose value
 * holds the wire string, and SdkUnknown carries any other string unchanged so it can be kept and
 * sent back as read.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StudioComponentSubtype {
    public abstract val value: String

    public object AwsManagedMicrosoftAd : StudioComponentSubtype() {
        override val value: String = "AWS_MANAGED_MICROSOFT_AD"
        override fun toString(): String = "AwsManagedMicrosoftAd"
    }
    public object AmazonFsxForWindows : StudioComponentSubtype() {
        override val value: String = "AMAZON_FSX_FOR_WINDOWS"
        override fun toString(): String = "AmazonFsxForWindows"
    }
    public object AmazonFsxForLustre : StudioComponentSubtype() {
        override val value: String = "AMAZON_FSX_FOR_LUSTRE"
        override fun toString(): String = "AmazonFsxForLustre"
    }
    public object Custom : StudioComponentSubtype() {
        override val value: String = "CUSTOM"
        override fun toString(): String = "Custom"
    }
    public data class SdkUnknown(override val value: String) : StudioComponentSubtype() {
        override fun toString(): String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matches the exact, case-sensitive string; for example "CUSTOM" yields the Custom object
         * while "custom" yields SdkUnknown("custom"), which equals any other SdkUnknown holding
         * the same text.
         */
        public fun fromValue(value: String): StudioComponentSubtype = when (value) {
            "AWS_MANAGED_MICROSOFT_AD" -> AwsManagedMicrosoftAd
            "AMAZON_FSX_FOR_WINDOWS" -> AmazonFsxForWindows
            "AMAZON_FSX_FOR_LUSTRE" -> AmazonFsxForLustre
            "CUSTOM" -> Custom
            else -> SdkUnknown(value)
        }
        /**
         * Returns only the four known objects, never SdkUnknown.
         */
        public fun values(): List<StudioComponentSubtype> = values
        private val values: List<StudioComponentSubtype> = listOf(AwsManagedMicrosoftAd, AmazonFsxForWindows, AmazonFsxForLustre, Custom)
    }
}
