/*
 * Checks studio-level calls: listing studios, listing members across pages, renaming a studio,
 * starting SSO repair, and reading and listing EULAs and their acceptances.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.paginators.*
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals

class StudioJobsTest {
    @Test
    fun listStudios() = studio { client ->
        assertEquals(listOf("North Studio"), client.listStudiosPaginated().studios().toList().map { it.displayName })
    }

    @Test
    fun listStudioMembersAcrossPages() = studio { client ->
        val pages = client.listStudioMembersPaginated { studioId = STUDIO }
        // No maxResults is sent, yet the three members must arrive in two pages.
        assertEquals(2, pages.toList().size)
        // The flattened members come in page order.
        assertEquals(listOf("user-ann", "user-bo", "user-cy"), pages.members().toList().map { it.principalId })
    }

    @Test
    fun renameStudio() = studio { client ->
        val updated = client.updateStudio(UpdateStudioRequest { studioId = STUDIO; displayName = "North Lights" })
        assertEquals("North Lights", updated.studio?.displayName)
        // The non-paginated list also sees the new name, so the rename must be stored and not only
        // echoed in the response.
        assertEquals("North Lights", client.listStudios(ListStudiosRequest { }).studios?.single()?.displayName)
    }

    @Test
    fun repairSsoConfiguration() = studio { client ->
        val repaired = client.startStudioSsoConfigurationRepair(StartStudioSsoConfigurationRepairRequest { studioId = STUDIO })
        assertEquals("north", repaired.studio?.studioName)
    }

    @Test
    fun getEula() = studio { client ->
        assertEquals("Font licence", client.getEula(GetEulaRequest { eulaId = "eula-fonts" }).eula?.name)
    }

    @Test
    fun listEulas() = studio { client ->
        assertEquals(listOf("eula-terms", "eula-fonts"), client.listEulasPaginated().eulas().toList().map { it.eulaId })
    }

    @Test
    fun listEulaAcceptances() = studio { client ->
        val acceptances = client.listEulaAcceptancesPaginated { studioId = STUDIO }.eulaAcceptances().toList()
        assertEquals(listOf("eula-terms" to "user-ann"), acceptances.map { it.eulaId to it.acceptedBy })
    }
}
