/*
 * Runs a test body with a NimbleClient pointed at a new StudioService, then stops that service in
 * finally, even on failure.
 */
package aws.sdk.kotlin.services.nimble

import kotlinx.coroutines.runBlocking
import standin.StudioService

const val STUDIO = "studio-north"
const val PROFILE = "profile-artists"

fun studio(block: suspend (NimbleClient) -> Unit) {
    val service = StudioService()
    try {
        runBlocking { block(NimbleClient { endpointUrl = service.url }) }
    } finally {
        service.stop()
    }
}
