/*
 * Every client operation runs through one shared path. Each override pairs its request with that
 * operation's serializer and deserializer and passes all three to execute. execute turns the
 * request into an HTTP request, sends it on the engine built from the configured endpoint, reads
 * the whole response body and decodes it into the typed response. The only state the client holds
 * is that engine. Each call gets its own ExecutionContext, so calls share no per-call data. Adding
 * an operation takes an interface method plus an override here that names its own serializer and
 * deserializer pair.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.serde.*
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Built by NimbleClient's companion invoke from a finished Config, so config.endpointUrl is
 * already known to be non-null when the engine below is created.
 */
internal class DefaultNimbleClient(config: NimbleClient.Config) : NimbleClient {
    /**
     * One engine is created per client instance and reused by every operation on it, so all calls
     * go to the same endpoint.
     */
    private val engine = HttpClientEngine(config.endpointUrl)

    /**
     * Runs four steps in order: make a context, serialize, round-trip, deserialize. The same
     * context object goes to both the serializer and the deserializer, so anything one records is
     * visible to the other. Nothing here catches or retries, so a failure in any step reaches the
     * caller as an exception.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context on every call keeps one operation's per-call data from leaking into the
        // next.
        val context = ExecutionContext()
        // Suspends until the engine returns the completed call; the call object is kept because
        // the deserializer needs it as well as the body.
        val call = engine.roundTrip(serializer.serialize(context, input))
        // The body is read fully into a byte array before decoding, as the NonStreaming serde
        // types expect. The deserializer gets the call too, so it can use more than the bytes.
        return deserializer.deserialize(context, call, call.response.body.bytes())
    }

    /**
     * Each operation follows the same one-line pattern and makes fresh serializer and deserializer
     * instances on every call. A new operation only has to name its matching pair.
     */
    override suspend fun createLaunchProfile(input: CreateLaunchProfileRequest): CreateLaunchProfileResponse =
        execute(input, CreateLaunchProfileOperationSerializer(), CreateLaunchProfileOperationDeserializer())
    override suspend fun createStudioComponent(input: CreateStudioComponentRequest): CreateStudioComponentResponse =
        execute(input, CreateStudioComponentOperationSerializer(), CreateStudioComponentOperationDeserializer())
    override suspend fun getEula(input: GetEulaRequest): GetEulaResponse =
        execute(input, GetEulaOperationSerializer(), GetEulaOperationDeserializer())
    override suspend fun getLaunchProfile(input: GetLaunchProfileRequest): GetLaunchProfileResponse =
        execute(input, GetLaunchProfileOperationSerializer(), GetLaunchProfileOperationDeserializer())
    override suspend fun getLaunchProfileDetails(input: GetLaunchProfileDetailsRequest): GetLaunchProfileDetailsResponse =
        execute(input, GetLaunchProfileDetailsOperationSerializer(), GetLaunchProfileDetailsOperationDeserializer())
    override suspend fun getLaunchProfileMember(input: GetLaunchProfileMemberRequest): GetLaunchProfileMemberResponse =
        execute(input, GetLaunchProfileMemberOperationSerializer(), GetLaunchProfileMemberOperationDeserializer())
    override suspend fun getStreamingImage(input: GetStreamingImageRequest): GetStreamingImageResponse =
        execute(input, GetStreamingImageOperationSerializer(), GetStreamingImageOperationDeserializer())
    override suspend fun getStreamingSession(input: GetStreamingSessionRequest): GetStreamingSessionResponse =
        execute(input, GetStreamingSessionOperationSerializer(), GetStreamingSessionOperationDeserializer())
    /**
     * This operation goes through the same NonStreaming path as the others, so its response body
     * is buffered whole like theirs.
     */
    override suspend fun getStreamingSessionStream(input: GetStreamingSessionStreamRequest): GetStreamingSessionStreamResponse =
        execute(input, GetStreamingSessionStreamOperationSerializer(), GetStreamingSessionStreamOperationDeserializer())
    override suspend fun listEulaAcceptances(input: ListEulaAcceptancesRequest): ListEulaAcceptancesResponse =
        execute(input, ListEulaAcceptancesOperationSerializer(), ListEulaAcceptancesOperationDeserializer())
    override suspend fun listEulas(input: ListEulasRequest): ListEulasResponse =
        execute(input, ListEulasOperationSerializer(), ListEulasOperationDeserializer())
    override suspend fun listLaunchProfileMembers(input: ListLaunchProfileMembersRequest): ListLaunchProfileMembersResponse =
        execute(input, ListLaunchProfileMembersOperationSerializer(), ListLaunchProfileMembersOperationDeserializer())
    override suspend fun listLaunchProfiles(input: ListLaunchProfilesRequest): ListLaunchProfilesResponse =
        execute(input, ListLaunchProfilesOperationSerializer(), ListLaunchProfilesOperationDeserializer())
    override suspend fun listStreamingImages(input: ListStreamingImagesRequest): ListStreamingImagesResponse =
        execute(input, ListStreamingImagesOperationSerializer(), ListStreamingImagesOperationDeserializer())
    override suspend fun listStreamingSessionBackups(input: ListStreamingSessionBackupsRequest): ListStreamingSessionBackupsResponse =
        execute(input, ListStreamingSessionBackupsOperationSerializer(), ListStreamingSessionBackupsOperationDeserializer())
    override suspend fun listStreamingSessions(input: ListStreamingSessionsRequest): ListStreamingSessionsResponse =
        execute(input, ListStreamingSessionsOperationSerializer(), ListStreamingSessionsOperationDeserializer())
    override suspend fun listStudioComponents(input: ListStudioComponentsRequest): ListStudioComponentsResponse =
        execute(input, ListStudioComponentsOperationSerializer(), ListStudioComponentsOperationDeserializer())
    override suspend fun listStudioMembers(input: ListStudioMembersRequest): ListStudioMembersResponse =
        execute(input, ListStudioMembersOperationSerializer(), ListStudioMembersOperationDeserializer())
    override suspend fun listStudios(input: ListStudiosRequest): ListStudiosResponse =
        execute(input, ListStudiosOperationSerializer(), ListStudiosOperationDeserializer())
    /**
     * Start and stop below are plain request/response calls like the rest; nothing on this client
     * tracks session state between them.
     */
    override suspend fun startStreamingSession(input: StartStreamingSessionRequest): StartStreamingSessionResponse =
        execute(input, StartStreamingSessionOperationSerializer(), StartStreamingSessionOperationDeserializer())
    override suspend fun startStudioSsoConfigurationRepair(input: StartStudioSsoConfigurationRepairRequest): StartStudioSsoConfigurationRepairResponse =
        execute(input, StartStudioSsoConfigurationRepairOperationSerializer(), StartStudioSsoConfigurationRepairOperationDeserializer())
    override suspend fun stopStreamingSession(input: StopStreamingSessionRequest): StopStreamingSessionResponse =
        execute(input, StopStreamingSessionOperationSerializer(), StopStreamingSessionOperationDeserializer())
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())
    override suspend fun updateLaunchProfile(input: UpdateLaunchProfileRequest): UpdateLaunchProfileResponse =
        execute(input, UpdateLaunchProfileOperationSerializer(), UpdateLaunchProfileOperationDeserializer())
    override suspend fun updateLaunchProfileMember(input: UpdateLaunchProfileMemberRequest): UpdateLaunchProfileMemberResponse =
        execute(input, UpdateLaunchProfileMemberOperationSerializer(), UpdateLaunchProfileMemberOperationDeserializer())
    override suspend fun updateStreamingImage(input: UpdateStreamingImageRequest): UpdateStreamingImageResponse =
        execute(input, UpdateStreamingImageOperationSerializer(), UpdateStreamingImageOperationDeserializer())
    override suspend fun updateStudio(input: UpdateStudioRequest): UpdateStudioResponse =
        execute(input, UpdateStudioOperationSerializer(), UpdateStudioOperationDeserializer())
    override suspend fun updateStudioComponent(input: UpdateStudioComponentRequest): UpdateStudioComponentResponse =
        execute(input, UpdateStudioComponentOperationSerializer(), UpdateStudioComponentOperationDeserializer())
}
