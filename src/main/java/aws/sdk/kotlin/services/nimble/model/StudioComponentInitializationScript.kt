/*
 * Holds one initialization script entry as an immutable value: the private constructor reads four
 * nullable fields from a Builder once, and they never change afterwards. Instances come from the
 * companion invoke, which applies a configuration block to a fresh Builder, or from copy, which
 * first loads an existing instance's fields into the Builder. Equality and hashing cover all four
 * fields, while toString hides the script text.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StudioComponentInitializationScript private constructor(builder: Builder) {
    public val launchProfileProtocolVersion: String? = builder.launchProfileProtocolVersion
    public val platform: LaunchProfilePlatform? = builder.platform
    public val runContext: StudioComponentInitializationScriptRunContext? = builder.runContext
    public val script: String? = builder.script
    /**
     * The script text is always printed as a fixed redaction marker, even when it is null, so
     * logging an instance never shows it; equals and hashCode still use the real text.
     */
    override fun toString(): String = buildString {
        append("StudioComponentInitializationScript(")
        append("launchProfileProtocolVersion=$launchProfileProtocolVersion,")
        append("platform=$platform,")
        append("runContext=$runContext,")
        append("script=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, with null
     * counting as 0; for example, with every field null the result is 0, and Int overflow wraps
     * without error.
     */
    override fun hashCode(): Int {
        var result = launchProfileProtocolVersion?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (runContext?.hashCode() ?: 0)
        result = 31 * result + (script?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StudioComponentInitializationScript

        if (launchProfileProtocolVersion != other.launchProfileProtocolVersion) return false
        if (platform != other.platform) return false
        if (runContext != other.runContext) return false
        if (script != other.script) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StudioComponentInitializationScript = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var launchProfileProtocolVersion: String? = null
        public var platform: LaunchProfilePlatform? = null
        public var runContext: StudioComponentInitializationScriptRunContext? = null
        public var script: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StudioComponentInitializationScript) : this() {
            this.launchProfileProtocolVersion = x.launchProfileProtocolVersion
            this.platform = x.platform
            this.runContext = x.runContext
            this.script = x.script
        }

        @PublishedApi
        internal fun build(): StudioComponentInitializationScript = StudioComponentInitializationScript(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StudioComponentInitializationScript = Builder().apply(block).build()
    }
}
