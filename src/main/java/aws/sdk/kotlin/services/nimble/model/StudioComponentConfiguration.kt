/*
 * Union of studio component configurations: each data class variant wraps one model object of the
 * same simple name, and SdkUnknown carries no payload.
 */
package aws.sdk.kotlin.services.nimble.model

public sealed class StudioComponentConfiguration {
    /**
     * The type is fully qualified because the bare name here would resolve to this nested class.
     */
    public data class ActiveDirectoryConfiguration(val value: aws.sdk.kotlin.services.nimble.model.ActiveDirectoryConfiguration) : StudioComponentConfiguration()
    public data class ComputeFarmConfiguration(val value: aws.sdk.kotlin.services.nimble.model.ComputeFarmConfiguration) : StudioComponentConfiguration()
    public data class LicenseServiceConfiguration(val value: aws.sdk.kotlin.services.nimble.model.LicenseServiceConfiguration) : StudioComponentConfiguration()
    public data class SharedFileSystemConfiguration(val value: aws.sdk.kotlin.services.nimble.model.SharedFileSystemConfiguration) : StudioComponentConfiguration()
    public object SdkUnknown : StudioComponentConfiguration()
}
