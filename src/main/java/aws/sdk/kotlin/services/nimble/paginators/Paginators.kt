package aws.sdk.kotlin.services.nimble.paginators

import aws.sdk.kotlin.services.nimble.NimbleClient
import aws.sdk.kotlin.services.nimble.model.Eula
import aws.sdk.kotlin.services.nimble.model.EulaAcceptance
import aws.sdk.kotlin.services.nimble.model.LaunchProfile
import aws.sdk.kotlin.services.nimble.model.LaunchProfileMembership
import aws.sdk.kotlin.services.nimble.model.ListEulaAcceptancesRequest
import aws.sdk.kotlin.services.nimble.model.ListEulaAcceptancesResponse
import aws.sdk.kotlin.services.nimble.model.ListEulasRequest
import aws.sdk.kotlin.services.nimble.model.ListEulasResponse
import aws.sdk.kotlin.services.nimble.model.ListLaunchProfileMembersRequest
import aws.sdk.kotlin.services.nimble.model.ListLaunchProfileMembersResponse
import aws.sdk.kotlin.services.nimble.model.ListLaunchProfilesRequest
import aws.sdk.kotlin.services.nimble.model.ListLaunchProfilesResponse
import aws.sdk.kotlin.services.nimble.model.ListStreamingImagesRequest
import aws.sdk.kotlin.services.nimble.model.ListStreamingImagesResponse
import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionBackupsRequest
import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionBackupsResponse
import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionsRequest
import aws.sdk.kotlin.services.nimble.model.ListStreamingSessionsResponse
import aws.sdk.kotlin.services.nimble.model.ListStudioComponentsRequest
import aws.sdk.kotlin.services.nimble.model.ListStudioComponentsResponse
import aws.sdk.kotlin.services.nimble.model.ListStudioMembersRequest
import aws.sdk.kotlin.services.nimble.model.ListStudioMembersResponse
import aws.sdk.kotlin.services.nimble.model.ListStudiosRequest
import aws.sdk.kotlin.services.nimble.model.ListStudiosResponse
import aws.sdk.kotlin.services.nimble.model.StreamingImage
import aws.sdk.kotlin.services.nimble.model.StreamingSession
import aws.sdk.kotlin.services.nimble.model.StreamingSessionBackup
import aws.sdk.kotlin.services.nimble.model.Studio
import aws.sdk.kotlin.services.nimble.model.StudioComponent
import aws.sdk.kotlin.services.nimble.model.StudioMembership

import kotlin.jvm.JvmName

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listEulaAcceptancesPaginated(initialRequest: ListEulaAcceptancesRequest): Flow<ListEulaAcceptancesResponse> = flow {
    // Starting from the request's own token lets a caller resume from a saved position, and null
    // starts at the first page. The flow is cold, so each new collection restarts from this same
    // token.
    var cursor = initialRequest.nextToken
    // The do-while always requests the first page, even when no starting token was given.
    do {
        // Copying the initial request keeps every other field, such as filters and page size, the
        // same on every page; only nextToken changes between calls.
        val request = ListEulaAcceptancesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        // No request is made until the flow is collected. An exception thrown here ends the flow
        // at the collector, after any earlier pages have already been emitted.
        val result = listEulaAcceptances(request)
        // Emitting before reading the next token means a collector that stops early, for example
        // with take(1), prevents any further request.
        emit(result)
        // A null or empty token ends the loop, so a page that returns an empty string as its token
        // is taken as the last page and the empty string is never sent back.
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listEulaAcceptancesPaginated(block: ListEulaAcceptancesRequest.Builder.() -> Unit): Flow<ListEulaAcceptancesResponse> {
    // The block runs once, as soon as this function is called, not on each collection, and the
    // request it builds is reused by every collection.
    val initialRequest = ListEulaAcceptancesRequest.Builder().apply(block).build()
    return listEulaAcceptancesPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [EulaAcceptance]
 */
@JvmName("listEulaAcceptancesResponseEulaAcceptance")
public fun Flow<ListEulaAcceptancesResponse>.eulaAcceptances(): Flow<EulaAcceptance> = flow {
    // Pages whose list is null are skipped and empty pages emit nothing. Items keep the order of
    // the pages and of each list. Collecting this flow collects the page flow again, so each
    // collection makes fresh requests.
    this@eulaAcceptances.collect { response ->
        response.eulaAcceptances?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listEulasPaginated(initialRequest: ListEulasRequest = ListEulasRequest { }): Flow<ListEulasResponse> = flow {
    // With the default empty request this operation can be paged with no arguments, and it starts
    // at the first page because that request has no token.
    var cursor = initialRequest.nextToken
    do {
        val request = ListEulasRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        // Each page is fetched only after the collector has finished with the previous one, so
        // pages are requested one at a time and never in parallel.
        val result = listEulas(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listEulasPaginated(block: ListEulasRequest.Builder.() -> Unit): Flow<ListEulasResponse> {
    // Builds from an empty builder, so any field the block does not set stays unset on every page
    // request.
    val initialRequest = ListEulasRequest.Builder().apply(block).build()
    return listEulasPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [Eula]
 */
@JvmName("listEulasResponseEula")
public fun Flow<ListEulasResponse>.eulas(): Flow<Eula> = flow {
    this@eulas.collect { response ->
        response.eulas?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listLaunchProfileMembersPaginated(initialRequest: ListLaunchProfileMembersRequest): Flow<ListLaunchProfileMembersResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListLaunchProfileMembersRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listLaunchProfileMembers(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listLaunchProfileMembersPaginated(block: ListLaunchProfileMembersRequest.Builder.() -> Unit): Flow<ListLaunchProfileMembersResponse> {
    val initialRequest = ListLaunchProfileMembersRequest.Builder().apply(block).build()
    return listLaunchProfileMembersPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [LaunchProfileMembership]
 */
@JvmName("listLaunchProfileMembersResponseLaunchProfileMembership")
public fun Flow<ListLaunchProfileMembersResponse>.members(): Flow<LaunchProfileMembership> = flow {
    // The JvmName above is needed because this and the studio members() below both extend Flow and
    // differ only in the type argument, so without distinct names they would clash at the JVM
    // level.
    this@members.collect { response ->
        response.members?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listLaunchProfilesPaginated(initialRequest: ListLaunchProfilesRequest): Flow<ListLaunchProfilesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListLaunchProfilesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listLaunchProfiles(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listLaunchProfilesPaginated(block: ListLaunchProfilesRequest.Builder.() -> Unit): Flow<ListLaunchProfilesResponse> {
    val initialRequest = ListLaunchProfilesRequest.Builder().apply(block).build()
    return listLaunchProfilesPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [LaunchProfile]
 */
@JvmName("listLaunchProfilesResponseLaunchProfile")
public fun Flow<ListLaunchProfilesResponse>.launchProfiles(): Flow<LaunchProfile> = flow {
    this@launchProfiles.collect { response ->
        response.launchProfiles?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingImagesPaginated(initialRequest: ListStreamingImagesRequest): Flow<ListStreamingImagesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListStreamingImagesRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStreamingImages(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingImagesPaginated(block: ListStreamingImagesRequest.Builder.() -> Unit): Flow<ListStreamingImagesResponse> {
    val initialRequest = ListStreamingImagesRequest.Builder().apply(block).build()
    return listStreamingImagesPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [StreamingImage]
 */
@JvmName("listStreamingImagesResponseStreamingImage")
public fun Flow<ListStreamingImagesResponse>.streamingImages(): Flow<StreamingImage> = flow {
    this@streamingImages.collect { response ->
        response.streamingImages?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingSessionBackupsPaginated(initialRequest: ListStreamingSessionBackupsRequest): Flow<ListStreamingSessionBackupsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListStreamingSessionBackupsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStreamingSessionBackups(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingSessionBackupsPaginated(block: ListStreamingSessionBackupsRequest.Builder.() -> Unit): Flow<ListStreamingSessionBackupsResponse> {
    val initialRequest = ListStreamingSessionBackupsRequest.Builder().apply(block).build()
    return listStreamingSessionBackupsPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [StreamingSessionBackup]
 */
@JvmName("listStreamingSessionBackupsResponseStreamingSessionBackup")
public fun Flow<ListStreamingSessionBackupsResponse>.streamingSessionBackups(): Flow<StreamingSessionBackup> = flow {
    this@streamingSessionBackups.collect { response ->
        response.streamingSessionBackups?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingSessionsPaginated(initialRequest: ListStreamingSessionsRequest): Flow<ListStreamingSessionsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListStreamingSessionsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStreamingSessions(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStreamingSessionsPaginated(block: ListStreamingSessionsRequest.Builder.() -> Unit): Flow<ListStreamingSessionsResponse> {
    val initialRequest = ListStreamingSessionsRequest.Builder().apply(block).build()
    return listStreamingSessionsPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [StreamingSession]
 */
@JvmName("listStreamingSessionsResponseStreamingSession")
public fun Flow<ListStreamingSessionsResponse>.sessions(): Flow<StreamingSession> = flow {
    this@sessions.collect { response ->
        response.sessions?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudioComponentsPaginated(initialRequest: ListStudioComponentsRequest): Flow<ListStudioComponentsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListStudioComponentsRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStudioComponents(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudioComponentsPaginated(block: ListStudioComponentsRequest.Builder.() -> Unit): Flow<ListStudioComponentsResponse> {
    val initialRequest = ListStudioComponentsRequest.Builder().apply(block).build()
    return listStudioComponentsPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [StudioComponent]
 */
@JvmName("listStudioComponentsResponseStudioComponent")
public fun Flow<ListStudioComponentsResponse>.studioComponents(): Flow<StudioComponent> = flow {
    this@studioComponents.collect { response ->
        response.studioComponents?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudioMembersPaginated(initialRequest: ListStudioMembersRequest): Flow<ListStudioMembersResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val request = ListStudioMembersRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStudioMembers(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudioMembersPaginated(block: ListStudioMembersRequest.Builder.() -> Unit): Flow<ListStudioMembersResponse> {
    val initialRequest = ListStudioMembersRequest.Builder().apply(block).build()
    return listStudioMembersPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [StudioMembership]
 */
@JvmName("listStudioMembersResponseStudioMembership")
public fun Flow<ListStudioMembersResponse>.members(): Flow<StudioMembership> = flow {
    // Shares the Kotlin name members() with the launch profile flattener; Kotlin tells them apart
    // by the Flow element type, and the JvmName above keeps the JVM names distinct.
    this@members.collect { response ->
        response.members?.forEach { element ->
            emit(element)
        }
    }
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudiosPaginated(initialRequest: ListStudiosRequest = ListStudiosRequest { }): Flow<ListStudiosResponse> = flow {
    // With the default empty request this operation can be paged with no arguments, and it starts
    // at the first page because that request has no token.
    var cursor = initialRequest.nextToken
    do {
        val request = ListStudiosRequest.Builder(initialRequest).apply {
            nextToken = cursor
        }.build()
        val result = listStudios(request)
        emit(result)
        cursor = result.nextToken
    } while (!cursor.isNullOrEmpty())
}

/**
 * Retrieve all results available for the operation
 * (Flow will throw exceptions when retrieving next page)
 */
public fun NimbleClient.listStudiosPaginated(block: ListStudiosRequest.Builder.() -> Unit): Flow<ListStudiosResponse> {
    val initialRequest = ListStudiosRequest.Builder().apply(block).build()
    return listStudiosPaginated(initialRequest)
}

/**
 * Flattens each response page into its items
 * @return [Studio]
 */
@JvmName("listStudiosResponseStudio")
public fun Flow<ListStudiosResponse>.studios(): Flow<Studio> = flow {
    this@studios.collect { response ->
        response.studios?.forEach { element ->
            emit(element)
        }
    }
}
