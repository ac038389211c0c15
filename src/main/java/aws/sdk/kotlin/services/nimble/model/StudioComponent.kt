/*
 * Immutable description of a studio component. It holds a configuration union, several text
 * fields, lists of security group ids, initialization scripts and script parameters, role
 * identifiers, and state, status, subtype and type values from enum-like types. Instances come
 * only from the nested Builder, through the companion invoke for a new one or through copy to
 * derive one from an existing instance, and build passes the Builder to the private constructor.
 * equals and hashCode use all thirteen fields, and toString prints all of them but masks name.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StudioComponent private constructor(builder: Builder) {
    public val configuration: StudioComponentConfiguration? = builder.configuration
    public val description: String? = builder.description
    /**
     * Each list field holds the same list object the Builder held. Equality and hashing use that
     * list's own equals and hashCode, so lists with equal elements in the same order compare
     * equal.
     */
    public val ec2SecurityGroupIds: List<String>? = builder.ec2SecurityGroupIds
    public val initializationScripts: List<StudioComponentInitializationScript>? = builder.initializationScripts
    public val name: String? = builder.name
    public val runtimeRoleArn: String? = builder.runtimeRoleArn
    public val scriptParameters: List<ScriptParameterKeyValue>? = builder.scriptParameters
    public val secureInitializationRoleArn: String? = builder.secureInitializationRoleArn
    public val state: StudioComponentState? = builder.state
    public val statusCode: StudioComponentStatusCode? = builder.statusCode
    public val studioComponentId: String? = builder.studioComponentId
    public val subtype: StudioComponentSubtype? = builder.subtype
    public val type: StudioComponentType? = builder.type
    override fun toString(): String = buildString {
        append("StudioComponent(")
        append("configuration=$configuration,")
        append("description=$description,")
        append("ec2SecurityGroupIds=$ec2SecurityGroupIds,")
        append("initializationScripts=$initializationScripts,")
        // The value of name is replaced by a fixed mask, so it never appears in text built from
        // toString, while equals and hashCode still compare and hash its real value.
        append("name=*** Sensitive Data Redacted ***,")
        append("runtimeRoleArn=$runtimeRoleArn,")
        append("scriptParameters=$scriptParameters,")
        append("secureInitializationRoleArn=$secureInitializationRoleArn,")
        append("state=$state,")
        append("statusCode=$statusCode,")
        append("studioComponentId=$studioComponentId,")
        append("subtype=$subtype,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the thirteen fields in declaration order as 31 * result + hash, with nulls
        // counting as 0. Lists hash by their elements, so changing one script in
        // initializationScripts changes the result.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (ec2SecurityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (initializationScripts?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (runtimeRoleArn?.hashCode() ?: 0)
        result = 31 * result + (scriptParameters?.hashCode() ?: 0)
        result = 31 * result + (secureInitializationRoleArn?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (studioComponentId?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StudioComponent

        // Compares fields in the same order that hashCode uses and returns false at the first
        // mismatch. Two configurations are equal when they are the same data class variant and
        // their wrapped values are equal.
        if (configuration != other.configuration) return false
        if (description != other.description) return false
        if (ec2SecurityGroupIds != other.ec2SecurityGroupIds) return false
        if (initializationScripts != other.initializationScripts) return false
        if (name != other.name) return false
        if (runtimeRoleArn != other.runtimeRoleArn) return false
        if (scriptParameters != other.scriptParameters) return false
        if (secureInitializationRoleArn != other.secureInitializationRoleArn) return false
        if (state != other.state) return false
        if (statusCode != other.statusCode) return false
        if (studioComponentId != other.studioComponentId) return false
        if (subtype != other.subtype) return false
        if (type != other.type) return false

        return true
    }

    /**
     * block runs on a Builder that already holds all thirteen fields, so copy { description = null
     * } returns an instance equal to this one except that description is null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StudioComponent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: StudioComponentConfiguration? = null
        public var description: String? = null
        public var ec2SecurityGroupIds: List<String>? = null
        public var initializationScripts: List<StudioComponentInitializationScript>? = null
        public var name: String? = null
        public var runtimeRoleArn: String? = null
        public var scriptParameters: List<ScriptParameterKeyValue>? = null
        public var secureInitializationRoleArn: String? = null
        public var state: StudioComponentState? = null
        public var statusCode: StudioComponentStatusCode? = null
        public var studioComponentId: String? = null
        public var subtype: StudioComponentSubtype? = null
        public var type: StudioComponentType? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StudioComponent) : this() {
            this.configuration = x.configuration
            this.description = x.description
            this.ec2SecurityGroupIds = x.ec2SecurityGroupIds
            this.initializationScripts = x.initializationScripts
            this.name = x.name
            this.runtimeRoleArn = x.runtimeRoleArn
            this.scriptParameters = x.scriptParameters
            this.secureInitializationRoleArn = x.secureInitializationRoleArn
            this.state = x.state
            this.statusCode = x.statusCode
            this.studioComponentId = x.studioComponentId
            this.subtype = x.subtype
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StudioComponent = StudioComponent(this)

        // Makes no change and returns the same Builder; build does not call it and performs no
        // checks, so every field may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Lets callers write StudioComponent { name = ...; type = ... }; build runs after the
         * block returns.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): StudioComponent = Builder().apply(block).build()
    }
}
