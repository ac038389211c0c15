// Example: walks a few jobs of the client against the endpoint given as its first argument.
package example

import aws.sdk.kotlin.services.nimble.NimbleClient
import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.launchProfiles
import aws.sdk.kotlin.services.nimble.paginators.listLaunchProfilesPaginated
import aws.sdk.kotlin.services.nimble.paginators.listStudiosPaginated
import aws.sdk.kotlin.services.nimble.paginators.studios
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

/**
 * args[0] throws ArrayIndexOutOfBoundsException when no argument is passed. runBlocking lets the
 * suspend client calls run from a plain main.
 */
fun main(args: Array<String>) = runBlocking {
    val client = NimbleClient { endpointUrl = args[0] }
    // toList gathers everything the paginator flow emits before first() runs. first() throws
    // NoSuchElementException when no studio comes back.
    val studio = client.listStudiosPaginated().studios().toList().first()
    println("Studio: ${studio.displayName} (${studio.studioId})")
    val studioId = studio.studioId
    // maxResults = 1 limits the page size only. toList still collects whatever the flow emits, and
    // first() throws if no profile exists.
    val profile = client.listLaunchProfilesPaginated { this.studioId = studioId; maxResults = 1 }.launchProfiles().toList().first()
    val launchProfileId = profile.launchProfileId
    println("Launch profile: ${client.getLaunchProfile(GetLaunchProfileRequest { this.studioId = studioId; this.launchProfileId = launchProfileId }).launchProfile}")
    // The new name is built from the listed profile's name; a null name is rendered as the text
    // null inside the template.
    val renamed = client.updateLaunchProfile(UpdateLaunchProfileRequest { this.studioId = studioId; this.launchProfileId = launchProfileId; name = "${profile.name} (renamed)" })
    println("Renamed to: ${renamed.launchProfile?.name}")
    // Only one page is read here. The !! throws when the response has no sessions list, and
    // first() throws when that list is empty.
    val session = client.listStreamingSessions(ListStreamingSessionsRequest { this.studioId = studioId }).sessions!!.first()
    val sessionId = session.sessionId
    println("Session $sessionId is ${session.state}")
    // Start and stop below both use the same sessionId. Their session results are nullable, so the
    // safe calls print null rather than throwing.
    val started = client.startStreamingSession(StartStreamingSessionRequest { this.studioId = studioId; this.sessionId = sessionId }).session
    println("Started: ${started?.state} at ${started?.startedAt}")
    val stopped = client.stopStreamingSession(StopStreamingSessionRequest { this.studioId = studioId; this.sessionId = sessionId; volumeRetentionMode = VolumeRetentionMode.Retain }).session
    println("Stopped: ${stopped?.state} at ${stopped?.stoppedAt}, volume ${stopped?.volumeRetentionMode}")
}
