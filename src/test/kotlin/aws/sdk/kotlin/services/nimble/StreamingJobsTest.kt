/*
 * Checks streaming image, session, stream and backup calls against the seeded service. Image tests
 * read an image, rename it and list images by owner. Session tests read the seeded stopped session
 * with its creation time and tags, start it from a backup, stop it with a volume retention mode
 * and filter session lists. The rest read a stream and list backups.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class StreamingJobsTest {
    @Test
    fun getStreamingImage() = studio { client ->
        assertEquals("user-ann", client.getStreamingImage(GetStreamingImageRequest { studioId = STUDIO; streamingImageId = "image-windows" }).streamingImage?.owner)
    }

    @Test
    fun updateStreamingImage() = studio { client ->
        client.updateStreamingImage(UpdateStreamingImageRequest { studioId = STUDIO; streamingImageId = "image-windows"; name = "Paint" })
        val image = client.getStreamingImage(GetStreamingImageRequest { studioId = STUDIO; streamingImageId = "image-windows" }).streamingImage
        // Only name was sent, so the stored description must be unchanged.
        assertEquals("Paint" to "Paint tools", image?.name to image?.description)
    }

    @Test
    fun listStreamingImagesByOwner() = studio { client ->
        val images = client.listStreamingImagesPaginated { studioId = STUDIO; owner = "user-ann" }.streamingImages().toList()
        assertEquals(listOf("image-windows"), images.map { it.streamingImageId })
    }

    @Test
    fun getStreamingSession() = studio { client ->
        val session = client.getStreamingSession(GetStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1" }).session!!
        assertEquals(StreamingSessionState.Stopped, session.state)
        // The expected time is parsed from ISO 8601 text, so the parsed instants are compared.
        assertEquals(Instant.fromIso8601("2026-11-02T09:00:00Z"), session.createdAt)
        assertEquals(mapOf("team" to "lighting", "shot" to "sq010"), session.tags)
    }

    @Test
    fun startStreamingSessionFromBackup() = studio { client ->
        val session = client.startStreamingSession(StartStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1"; backupId = "backup-1" }).session!!
        // Starting moves the session to Started with a started status code and records the backup
        // it came from.
        assertEquals(StreamingSessionState.Started to StreamingSessionStatusCode.StreamingSessionStarted, session.state to session.statusCode)
        assertEquals("backup-1", session.startedFromBackupId)
        assertNotNull(session.startedAt)
    }

    @Test
    fun stopStreamingSessionDeletingVolume() = studio { client ->
        client.startStreamingSession(StartStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1" })
        // The session is started first because stopping the seeded stopped session conflicts, as
        // RulesTest shows.
        client.stopStreamingSession(StopStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1"; volumeRetentionMode = VolumeRetentionMode.Delete })
        val session = client.getStreamingSession(GetStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1" }).session!!
        assertEquals(StreamingSessionState.Stopped to VolumeRetentionMode.Delete, session.state to session.volumeRetentionMode)
    }

    @Test
    fun listStreamingSessionsFiltered() = studio { client ->
        val mine = client.listStreamingSessionsPaginated { studioId = STUDIO; sessionIds = "session-9,session-1"; ownedBy = "user-ann" }.sessions().toList()
        // sessionIds is one comma-separated string; only session-1 must come back for owner
        // user-ann.
        assertEquals(listOf("session-1"), mine.map { it.sessionId })
        // No session matches createdBy user-bo, so the list is empty.
        assertEquals(emptyList(), client.listStreamingSessionsPaginated { studioId = STUDIO; createdBy = "user-bo" }.sessions().toList())
    }

    @Test
    fun getStreamingSessionStream() = studio { client ->
        val stream = client.getStreamingSessionStream(GetStreamingSessionStreamRequest { studioId = STUDIO; sessionId = "session-1"; streamId = "stream-1" }).stream
        // The seeded stream must be ready and carry its URL.
        assertEquals(StreamingSessionStreamState.Ready to "https://stream.example/stream-1", stream?.state to stream?.url)
    }

    @Test
    fun listStreamingSessionBackups() = studio { client ->
        val backups = client.listStreamingSessionBackupsPaginated { studioId = STUDIO; ownedBy = "user-ann" }.streamingSessionBackups().toList()
        // Each backup is paired with the session it belongs to.
        assertEquals(listOf("backup-1" to "session-1"), backups.map { it.backupId to it.sessionId })
    }
}
