/*
 * Declares the public client contract: one suspend method per service operation, each taking a
 * request model and returning its response model. It also holds a Config that carries the endpoint
 * and a companion factory. Callers write NimbleClient { endpointUrl = ... }. invoke runs that
 * block on a new Config.Builder, builds the Config, and wraps it in DefaultNimbleClient. Config
 * can only be made through its Builder, and construction rejects a null endpoint, so every client
 * created this way has an endpoint before any request is sent.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every method is suspend, so callers need a coroutine, for example runBlocking as in the example
 * program.
 */
public interface NimbleClient {
    public suspend fun createLaunchProfile(input: CreateLaunchProfileRequest): CreateLaunchProfileResponse
    public suspend fun createStudioComponent(input: CreateStudioComponentRequest): CreateStudioComponentResponse
    public suspend fun getEula(input: GetEulaRequest): GetEulaResponse
    public suspend fun getLaunchProfile(input: GetLaunchProfileRequest): GetLaunchProfileResponse
    public suspend fun getLaunchProfileDetails(input: GetLaunchProfileDetailsRequest): GetLaunchProfileDetailsResponse
    public suspend fun getLaunchProfileMember(input: GetLaunchProfileMemberRequest): GetLaunchProfileMemberResponse
    public suspend fun getStreamingImage(input: GetStreamingImageRequest): GetStreamingImageResponse
    public suspend fun getStreamingSession(input: GetStreamingSessionRequest): GetStreamingSessionResponse
    public suspend fun getStreamingSessionStream(input: GetStreamingSessionStreamRequest): GetStreamingSessionStreamResponse
    public suspend fun listEulaAcceptances(input: ListEulaAcceptancesRequest): ListEulaAcceptancesResponse
    public suspend fun listEulas(input: ListEulasRequest): ListEulasResponse
    public suspend fun listLaunchProfileMembers(input: ListLaunchProfileMembersRequest): ListLaunchProfileMembersResponse
    public suspend fun listLaunchProfiles(input: ListLaunchProfilesRequest): ListLaunchProfilesResponse
    public suspend fun listStreamingImages(input: ListStreamingImagesRequest): ListStreamingImagesResponse
    public suspend fun listStreamingSessionBackups(input: ListStreamingSessionBackupsRequest): ListStreamingSessionBackupsResponse
    public suspend fun listStreamingSessions(input: ListStreamingSessionsRequest): ListStreamingSessionsResponse
    public suspend fun listStudioComponents(input: ListStudioComponentsRequest): ListStudioComponentsResponse
    public suspend fun listStudioMembers(input: ListStudioMembersRequest): ListStudioMembersResponse
    public suspend fun listStudios(input: ListStudiosRequest): ListStudiosResponse
    public suspend fun startStreamingSession(input: StartStreamingSessionRequest): StartStreamingSessionResponse
    public suspend fun startStudioSsoConfigurationRepair(input: StartStudioSsoConfigurationRepairRequest): StartStudioSsoConfigurationRepairResponse
    public suspend fun stopStreamingSession(input: StopStreamingSessionRequest): StopStreamingSessionResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun updateLaunchProfile(input: UpdateLaunchProfileRequest): UpdateLaunchProfileResponse
    public suspend fun updateLaunchProfileMember(input: UpdateLaunchProfileMemberRequest): UpdateLaunchProfileMemberResponse
    public suspend fun updateStreamingImage(input: UpdateStreamingImageRequest): UpdateStreamingImageResponse
    public suspend fun updateStudio(input: UpdateStudioRequest): UpdateStudioResponse
    public suspend fun updateStudioComponent(input: UpdateStudioComponentRequest): UpdateStudioComponentResponse

    /**
     * The private constructor plus the internal build() mean code outside this module gets a
     * Config only by way of the companion invoke.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * requireNotNull throws IllegalArgumentException with this message when the builder's
         * endpointUrl is still null. An empty string is not null, so it passes this check.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        @SdkDsl
        public class Builder {
            /**
             * Starts as null so that forgetting to set it is caught by the check in Config rather
             * than silently using a default.
             */
            public var endpointUrl: String? = null

            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        /**
         * For example, a block that never assigns endpointUrl makes this call throw while building
         * Config, before any DefaultNimbleClient exists.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): NimbleClient = DefaultNimbleClient(Config.Builder().apply(block).build())
    }
}
