/*
 * Checks studio component calls of NimbleClient against the local service that studio starts anew
 * for each test. The create test round-trips a shared-file-system union, scripts and parameters.
 * The update test changes the description and configuration but not the name. The others filter a
 * paginated list by state and type, and remove one tag key from a streaming session.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.*
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals

class ComponentJobsTest {
    @Test
    fun createStudioComponent() = studio { client ->
        val created = client.createStudioComponent(CreateStudioComponentRequest {
            studioId = STUDIO
            name = "Shared drive"
            type = StudioComponentType.SharedFileSystem
            configuration = StudioComponentConfiguration.SharedFileSystemConfiguration(SharedFileSystemConfiguration { fileSystemId = "fs-7"; shareName = "share" })
            initializationScripts = listOf(StudioComponentInitializationScript {
                platform = LaunchProfilePlatform.Linux; runContext = StudioComponentInitializationScriptRunContext.SystemInitialization; script = "mount"
            })
            scriptParameters = listOf(ScriptParameterKeyValue { key = "drive"; value = "S:" })
            ec2SecurityGroupIds = listOf("sg-1")
        }).studioComponent!!
        // The cast throws if the response's union comes back as another variant, such as an
        // unknown one.
        val configuration = created.configuration as StudioComponentConfiguration.SharedFileSystemConfiguration
        assertEquals("fs-7", configuration.value.fileSystemId)
        // Platform and script are paired so one assert checks both; single() throws unless exactly
        // one script came back.
        assertEquals(LaunchProfilePlatform.Linux to "mount", created.initializationScripts?.single()?.let { it.platform to it.script })
        assertEquals("S:", created.scriptParameters?.single()?.value)
        assertEquals(StudioComponentType.SharedFileSystem to listOf("sg-1"), created.type to created.ec2SecurityGroupIds)
    }

    @Test
    fun updateStudioComponent() = studio { client ->
        val updated = client.updateStudioComponent(UpdateStudioComponentRequest {
            studioId = STUDIO
            studioComponentId = "component-farm"
            description = "Licences"
            configuration = StudioComponentConfiguration.LicenseServiceConfiguration(LicenseServiceConfiguration { endpoint = "licence:27000" })
        }).studioComponent!!
        // The request sends no name, so "Render farm" must be the name already stored under
        // component-farm.
        assertEquals("Licences" to "Render farm", updated.description to updated.name)
        // Compares whole union values, so the wrapped configuration must be equal field by field.
        assertEquals(StudioComponentConfiguration.LicenseServiceConfiguration(LicenseServiceConfiguration { endpoint = "licence:27000" }), updated.configuration)
    }

    @Test
    fun listStudioComponentsByStateAndType() = studio { client ->
        client.createStudioComponent(CreateStudioComponentRequest { studioId = STUDIO; name = "Shared drive"; type = StudioComponentType.SharedFileSystem })
        // The shared drive created just above must not appear; only component-farm matches the
        // Ready state and one of the two types.
        val ready = client.listStudioComponentsPaginated {
            studioId = STUDIO; states = listOf(StudioComponentState.Ready); types = listOf(StudioComponentType.ComputeFarm, StudioComponentType.Custom)
        }.studioComponents().toList()
        assertEquals(listOf("component-farm"), ready.map { it.studioComponentId })
        assertEquals(StudioComponentStatusCode.StudioComponentCreated, ready.single().statusCode)
    }

    @Test
    fun untagResource() = studio { client ->
        client.untagResource(UntagResourceRequest { resourceArn = "arn:session:session-1"; tagKeys = listOf("shot") })
        // The untag result is read through the session: "shot" must be gone while "team" stays.
        val session = client.getStreamingSession(GetStreamingSessionRequest { studioId = STUDIO; sessionId = "session-1" }).session
        assertEquals(mapOf("team" to "lighting"), session?.tags)
    }
}
