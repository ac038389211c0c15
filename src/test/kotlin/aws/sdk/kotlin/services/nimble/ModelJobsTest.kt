/*
 * Checks the generated model and error types. A failed call must surface as a typed exception
 * carrying code, message, HTTP status and request id. A null URI label must fail on the client.
 * Models must support copy, value equality, hashCode and a toString that hides sensitive fields.
 * Other checks cover StreamConfigurationCreate's default and required fields, and a document
 * reader given an object with an unknown nested member.
 */
package aws.sdk.kotlin.services.nimble

import aws.sdk.kotlin.services.nimble.model.*
import aws.sdk.kotlin.services.nimble.serde.deserializeLaunchProfileInitializationActiveDirectoryDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull

class ModelJobsTest {
    @Test
    fun failedCallRaisesTypedException() = studio { client ->
        val ex = assertFailsWith<ResourceNotFoundException> {
            client.getLaunchProfile(GetLaunchProfileRequest { studioId = STUDIO; launchProfileId = "profile-gone" })
        }
        assertEquals("No launchProfile profile-gone", ex.message)
        assertEquals("ResourceNotFoundException", ex.errorCode)
        // The raw HTTP response is kept on the exception, so its 404 status can be read.
        assertEquals(404, ex.response?.status?.value)
        // requestId is taken from the x-amzn-requestid response header, so the service must send
        // that header.
        assertNotNull(ex.requestId)
    }

    @Test
    fun nullLabelFailsBeforeAnyRequest() = studio { client ->
        val ex = assertFailsWith<IllegalArgumentException> { client.getLaunchProfile(GetLaunchProfileRequest { launchProfileId = PROFILE }) }
        // studioId is left unset, so the operation's label check throws this message before any
        // HTTP call.
        assertEquals("studioId is bound to the URI and must not be null", ex.message)
    }

    @Test
    fun buildCopyAndCompareModels() {
        val image = StreamingImage { name = "Linux"; owner = "studio" }
        // copy starts from image's values and changes only owner; image itself keeps "studio".
        val copy = image.copy { owner = "user-ann" }
        assertEquals("studio" to "user-ann", image.owner to copy.owner)
        assertNotEquals(image, copy)
        assertEquals(image, copy.copy { owner = "studio" })
        // Copying the owner back gives an equal model with an equal hashCode, so equality is by
        // value.
        assertEquals(image.hashCode(), copy.copy { owner = "studio" }.hashCode())
        // Fields print in this order, and unset ones print as null.
        assertEquals("StreamingImage(description=null,name=Linux,owner=studio,streamingImageId=null)", image.toString())
        val share = SharedFileSystemConfiguration { endpoint = "fs.internal"; shareName = "secret-share"; fileSystemId = "fs-1" }
        // endpoint and shareName must not appear in toString; fileSystemId is not checked.
        assertFalse("secret-share" in share.toString() || "fs.internal" in share.toString())
        val component = StudioComponent {
            name = "render-farm"; initializationScripts = listOf(StudioComponentInitializationScript { script = "mount-secret.sh" })
            configuration = StudioComponentConfiguration.ComputeFarmConfiguration(ComputeFarmConfiguration { endpoint = "farm.internal" })
        }.toString()
        // The name, the script and the nested configuration's endpoint must all be hidden; the
        // string is passed as the failure message.
        assertFalse("render-farm" in component || "mount-secret.sh" in component || "farm.internal" in component, component)
        // maxSessionLengthInMinutes is 690 when not set; both lists are given as empty because
        // they are required.
        assertEquals(690, StreamConfigurationCreate { clipboardMode = StreamingClipboardMode.Enabled; ec2InstanceTypes = emptyList(); streamingImageIds = emptyList() }.maxSessionLengthInMinutes)
        // Leaving out the two lists makes the builder throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { StreamConfigurationCreate { clipboardMode = StreamingClipboardMode.Enabled } }
    }

    @Test
    fun readActiveDirectoryInitializationDocument() {
        // The unknown "extra" member holds a nested array and must be skipped without error.
        val json = """{"computerAttributes":[{"name":"site","value":"north"}],"directoryId":"d-1","directoryName":"corp.example",
            "dnsIpAddresses":["dns-a","dns-b"],"organizationalUnitDistinguishedName":"OU=Studio","studioComponentId":"component-ad",
            "studioComponentName":"Directory","extra":{"nested":[1]}}"""
        val ad = deserializeLaunchProfileInitializationActiveDirectoryDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals(listOf(ActiveDirectoryComputerAttribute { name = "site"; value = "north" }), ad.computerAttributes)
        assertEquals(listOf("dns-a", "dns-b"), ad.dnsIpAddresses)
        assertEquals(listOf("d-1", "corp.example", "OU=Studio", "component-ad", "Directory"),
            listOf(ad.directoryId, ad.directoryName, ad.organizationalUnitDistinguishedName, ad.studioComponentId, ad.studioComponentName))
    }
}
