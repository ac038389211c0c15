/*
 * Checks serde and paginator rules, most of them without a network. They cover error-to-exception
 * mapping, path and query encoding, request body and headers, and union and null handling in
 * readers. They also cover paginator tokens, page flattening and unknown enum values. context is a
 * bare ExecutionContext shared by the direct serializer calls, and json wraps text in a
 * JsonDeserializer for the document readers.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.*
import aws.sdk.kotlin.services.nimble.serde.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class RulesTest {
    private val context = ExecutionContext()
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    /**
     * Passes body as the payload of a 400 response with an empty HttpBody, plus an
     * X-Amzn-ErrorType header when errorType is given, and returns the NimbleException that must
     * be thrown.
     */
    private fun failEula(body: String, errorType: String? = null): Throwable {
        val headers = Headers().apply { errorType?.let { append("X-Amzn-ErrorType", it) } }
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), headers, HttpBody.Empty))
        return assertFailsWith<NimbleException> { GetEulaOperationDeserializer().deserialize(context, call, body.encodeToByteArray()) }
    }

    @Test
    fun errorCodesMapToExceptions() = studio { client ->
        val unknown = failEula("""{"message":"slow down"}""", "TeapotException")
        assertEquals(NimbleException::class to "slow down", unknown::class to unknown.message)
        // A body that is not JSON still gives a NimbleException, and the parse failure is kept as
        // its cause.
        val unreadable = failEula("<html>")
        assertEquals(NimbleException::class, unreadable::class)
        assertNotNull(unreadable.cause)
        // With no header the code comes from __type: cutting at ':' and then taking what follows
        // '#' gives ValidationException, and the message comes from the capital Message key.
        val fromBody = failEula("""{"__type":"studio#ValidationException:http://docs","Message":"bad id"}""")
        assertEquals(ValidationException::class to "ValidationException", fromBody::class to (fromBody as NimbleException).errorCode)
        // An incomplete create must surface as ValidationException.
        assertFailsWith<ValidationException> { client.createLaunchProfile(CreateLaunchProfileRequest { studioId = STUDIO }) }
        // session-1 is seeded as stopped, so stopping it conflicts; the exception carries its own
        // code and a context map whose state entry is STOPPED.
        val conflict = assertFailsWith<ConflictException> { client.stopStreamingSession(StopStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1" }) }
        assertEquals("SESSION_ALREADY_STOPPED" to "STOPPED", conflict.code to conflict.context?.get("state"))
    }

    @Test
    fun queryAndLabelEncoding() {
        // studioId holds '/' and ':' to test label encoding; principalId holds a space and '&' to
        // test query encoding.
        val request = ListLaunchProfilesRequest {
            studioId = "north/east:1"; maxResults = 5; principalId = "a b&c"; states = listOf(LaunchProfileState.Ready, LaunchProfileState.Deleted)
        }
        // In the label '/' becomes %2F and ':' becomes %3A, and in the query a space becomes %20
        // and '&' becomes %26. Each list element becomes its own states parameter, in order.
        assertEquals("/2020-08-01/studios/north%2Feast%3A1/launch-profiles?maxResults=5&principalId=a%20b%26c&states=READY&states=DELETED",
            ListLaunchProfilesOperationSerializer().serialize(context, request).url.encodedPathAndQuery())
        // An empty states list adds no parameter and no '?'.
        assertEquals("/2020-08-01/studios/s/studio-components",
            ListStudioComponentsOperationSerializer().serialize(context, ListStudioComponentsRequest { studioId = "s"; states = emptyList() }).url.encodedPathAndQuery())
    }

    @Test
    fun streamConfigurationCreateBody() {
        val request = UpdateLaunchProfileRequest {
            studioId = "s"; launchProfileId = "p"
            streamConfiguration = StreamConfigurationCreate { clipboardMode = StreamingClipboardMode.Enabled; ec2InstanceTypes = emptyList(); streamingImageIds = listOf("i") }
        }
        // Required lists are written even when empty, while the unset maxSessionLengthInMinutes
        // and sessionBackup are left out, so the 690 default is not sent.
        assertEquals("""{"streamConfiguration":{"clipboardMode":"ENABLED","ec2InstanceTypes":[],"streamingImageIds":["i"]}}""",
            serializeUpdateLaunchProfileOperationBody(context, request).decodeToString())
        val builder = UpdateLaunchProfileOperationSerializer().serialize(context, request)
        assertEquals("application/json", builder.headers["Content-Type"])
        // No clientToken is set, yet the token header is present.
        assertNotNull(builder.headers["X-Amz-Client-Token"])
    }

    @Test
    fun unionReader() {
        // A known member picks its variant, and the __type key is ignored.
        val farm = deserializeStudioComponentConfigurationDocument(json("""{"computeFarmConfiguration":{"endpoint":"e"},"__type":"x"}"""))
        assertEquals(StudioComponentConfiguration.ComputeFarmConfiguration(ComputeFarmConfiguration { endpoint = "e" }), farm)
        // A member name outside the union gives SdkUnknown instead of failing.
        assertEquals(StudioComponentConfiguration.SdkUnknown, deserializeStudioComponentConfigurationDocument(json("""{"cloudConfiguration":{"a":[]}}""")))
        // An object with no members at all is an error.
        assertFailsWith<DeserializationException> { deserializeStudioComponentConfigurationDocument(json("{}")) }
    }

    @Test
    fun nullElementsAndValuesAreDropped() {
        // A null map value is dropped rather than kept.
        val session = deserializeStreamingSessionDocument(json("""{"tags":{"a":"x","b":null},"maxBackupsToRetain":2}"""))
        assertEquals(mapOf("a" to "x") to 2, session.tags to session.maxBackupsToRetain)
        // Null list elements are dropped too, and the wire string g4dn.xlarge maps to G4dnXlarge.
        val config = deserializeStreamConfigurationDocument(json("""{"ec2InstanceTypes":[null,"g4dn.xlarge"],"streamingImageIds":["i",null]}"""))
        assertEquals(listOf(StreamingInstanceType.G4dnXlarge) to listOf("i"), config.ec2InstanceTypes to config.streamingImageIds)
    }

    @Test
    fun paginatorTokens() = studio { client ->
        val pages = mapOf(null to "2", "2" to "", "5" to null)
        val seen = mutableListOf<String?>()
        // Delegates every call to the real client except listEulas, which serves pages from the
        // map, records each token and echoes the token as the eula id.
        val paged = object : NimbleClient by client {
            override suspend fun listEulas(input: ListEulasRequest): ListEulasResponse {
                seen += input.nextToken
                return ListEulasResponse { nextToken = pages.getValue(input.nextToken); eulas = listOf(Eula { eulaId = input.nextToken }) }
            }
        }
        // Two pages: the first call gets "2", and the second gets an empty token, which ends
        // paging just as null does.
        assertEquals(2, paged.listEulasPaginated().toList().size)
        assertEquals(listOf(null, "2"), seen)
        // A starting token is sent on the first call; "5" maps to null, so paging stops after one
        // page.
        assertEquals(listOf("5"), paged.listEulasPaginated { nextToken = "5" }.eulas().toList().map { it.eulaId })
        // The real service, asked with token "1", must return only eula-fonts.
        assertEquals(listOf("eula-fonts"), client.listEulasPaginated { nextToken = "1" }.eulas().toList().map { it.eulaId })
    }

    @Test
    fun flattenerSkipsPagesWithoutList() = runBlocking {
        // A page with null studios and a page with an empty list both add nothing to the flattened
        // flow.
        val pages = flowOf(ListStudiosResponse { }, ListStudiosResponse { studios = listOf(Studio { studioId = "s" }) }, ListStudiosResponse { studios = emptyList() })
        assertEquals(listOf("s"), pages.studios().toList().map { it.studioId })
    }

    @Test
    fun unknownEnumValuesRoundTrip() {
        // A string with no matching constant becomes SdkUnknown, which keeps the raw value.
        val mode = VolumeRetentionMode.fromValue("ARCHIVE")
        assertIs<VolumeRetentionMode.SdkUnknown>(mode)
        assertEquals("ARCHIVE", mode.value)
        // A known wire value maps to its constant even though the string differs from the Kotlin
        // name.
        assertEquals(StreamingInstanceType.G4dn16xlarge, StreamingInstanceType.fromValue("g4dn.16xlarge"))
    }
}
