/*
 * Checks launch profile calls. They create a profile from the shared stream configuration and read
 * it back, read the seeded profile-artists with its details and members, and update it. They also
 * page lists one item per page with filters, and read or change a member's persona. Each test gets
 * its own service from studio, so profiles made by create do not carry over to other tests.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.*
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class LaunchProfileJobsTest {
    /**
     * Shared stream settings for every create; sessionBackup is filled through a nested builder
     * block.
     */
    private val config = StreamConfigurationCreate {
        clipboardMode = StreamingClipboardMode.Disabled
        ec2InstanceTypes = listOf(StreamingInstanceType.G4dn4xlarge)
        streamingImageIds = listOf("image-linux")
        maxSessionLengthInMinutes = 120
        sessionBackup { mode = SessionBackupMode.Automatic; maxBackupsToRetain = 3 }
    }

    /**
     * Creates a profile in STUDIO with the shared config and returns it; throws
     * NullPointerException if the response holds no launchProfile.
     */
    private suspend fun create(client: NimbleClient, profileName: String) =
        client.createLaunchProfile(CreateLaunchProfileRequest { studioId = STUDIO; name = profileName; streamConfiguration = config }).launchProfile!!

    @Test
    fun createLaunchProfileWithStreamConfiguration() = studio { client ->
        val created = create(client, "Lighting")
        // A new profile must get its own id, not the seeded one.
        assertNotEquals(PROFILE, created.launchProfileId)
        val read = client.getLaunchProfile(GetLaunchProfileRequest { studioId = STUDIO; launchProfileId = created.launchProfileId })
        val stream = read.launchProfile?.streamConfiguration!!
        assertEquals(listOf(StreamingInstanceType.G4dn4xlarge), stream.ec2InstanceTypes)
        assertEquals(StreamingClipboardMode.Disabled, stream.clipboardMode)
        assertEquals(120, stream.maxSessionLengthInMinutes)
        // Confirms the nested backup settings survive the round trip, not only the top-level
        // fields.
        assertEquals(3, stream.sessionBackup?.maxBackupsToRetain)
    }

    @Test
    fun getLaunchProfile() = studio { client ->
        val profile = client.getLaunchProfile(GetLaunchProfileRequest { studioId = STUDIO; launchProfileId = PROFILE }).launchProfile!!
        assertEquals(LaunchProfileState.Ready, profile.state)
        // No test here sets session storage, so these values must come from the seeded profile.
        assertEquals("/home/studio", profile.streamConfiguration?.sessionStorage?.root?.linux)
        assertEquals(listOf(StreamingSessionStorageMode.Upload), profile.streamConfiguration?.sessionStorage?.mode)
    }

    @Test
    fun getLaunchProfileDetails() = studio { client ->
        val details = client.getLaunchProfileDetails(GetLaunchProfileDetailsRequest { studioId = STUDIO; launchProfileId = PROFILE })
        assertEquals(listOf("image-linux", "image-windows"), details.streamingImages?.map { it.streamingImageId })
        assertEquals(listOf(StudioComponentType.ComputeFarm), details.studioComponentSummaries?.map { it.type })
        assertEquals("Artists", details.launchProfile?.name)
    }

    @Test
    fun updateLaunchProfile() = studio { client ->
        client.updateLaunchProfile(UpdateLaunchProfileRequest { studioId = STUDIO; launchProfileId = PROFILE; description = "Night shift" })
        val read = client.getLaunchProfile(GetLaunchProfileRequest { studioId = STUDIO; launchProfileId = PROFILE }).launchProfile
        // Checks that the update changed the description and left the stored name alone.
        assertEquals("Night shift" to "Artists", read?.description to read?.name)
    }

    @Test
    fun listLaunchProfilesFilteredAcrossPages() = studio { client ->
        create(client, "Lighting")
        // maxResults = 1 forces one profile per page; the seeded profile plus the one just created
        // give 2 pages.
        val all = client.listLaunchProfilesPaginated { studioId = STUDIO; maxResults = 1 }
        assertEquals(2, all.toList().size)
        // Collecting the paginator flow again pages through again; the flattened names come in
        // page order.
        assertEquals(listOf("Artists", "Lighting"), all.launchProfiles().toList().map { it.name })
        val filtered = client.listLaunchProfilesPaginated {
            // Lighting, created above, must be filtered out, leaving only the seeded profile for
            // user-ann, even with one item per page.
            studioId = STUDIO; maxResults = 1; principalId = "user-ann"; states = listOf(LaunchProfileState.Ready, LaunchProfileState.Deleted)
        }
        assertEquals(listOf(PROFILE), filtered.launchProfiles().toList().map { it.launchProfileId })
    }

    @Test
    fun getLaunchProfileMember() = studio { client ->
        val member = client.getLaunchProfileMember(GetLaunchProfileMemberRequest { studioId = STUDIO; launchProfileId = PROFILE; principalId = "user-ann" }).member
        assertEquals(LaunchProfilePersona.User to "sid-ann", member?.persona to member?.sid)
    }

    @Test
    fun changeLaunchProfileMemberPersona() = studio { client ->
        val persona = LaunchProfilePersona.fromValue("REVIEWER")
        // this.persona names the request field; without this, the local val persona would shadow
        // it inside the builder block.
        client.updateLaunchProfileMember(UpdateLaunchProfileMemberRequest { studioId = STUDIO; launchProfileId = PROFILE; principalId = "user-ann"; this.persona = persona })
        val member = client.getLaunchProfileMember(GetLaunchProfileMemberRequest { studioId = STUDIO; launchProfileId = PROFILE; principalId = "user-ann" }).member
        assertEquals(persona, member?.persona)
    }

    @Test
    fun listLaunchProfileMembers() = studio { client ->
        val members = client.listLaunchProfileMembersPaginated { studioId = STUDIO; launchProfileId = PROFILE }.members().toList()
        // Only user-ann is expected as a member of the seeded profile.
        assertEquals(listOf("user-ann"), members.map { it.principalId })
    }
}
