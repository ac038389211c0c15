// Stand-in for the studio service, which cannot be had here: a plain HTTP server on 127.0.0.1 that
// serves the client's operations from an in-memory copy of a JSON data file. It is not the service.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

private class Collection(val name: String, val idField: String, val itemKey: String, val listKey: String)

private val collections = listOf(
    Collection("eulas", "eulaId", "eula", "eulas"),
    Collection("studios", "studioId", "studio", "studios"),
    Collection("studios/membership", "principalId", "member", "members"),
    Collection("eula-acceptances", "eulaAcceptanceId", "eulaAcceptance", "eulaAcceptances"),
    Collection("launch-profiles", "launchProfileId", "launchProfile", "launchProfiles"),
    Collection("launch-profiles/membership", "principalId", "member", "members"),
    Collection("streaming-images", "streamingImageId", "streamingImage", "streamingImages"),
    Collection("streaming-sessions", "sessionId", "session", "sessions"),
    Collection("streams", "streamId", "stream", "streams"),
    Collection("streaming-session-backups", "backupId", "streamingSessionBackup", "streamingSessionBackups"),
    Collection("studio-components", "studioComponentId", "studioComponent", "studioComponents"),
).associateBy { it.name }

private class Failure(val status: Int, val type: String, message: String, val extra: Map<String, Any> = emptyMap()) : Exception(message)

class StudioService(port: Int = 0, dataFile: File = File("stubs/studio-data.json")) {
    private val mapper = ObjectMapper()
    private val data = mapper.readTree(dataFile) as ObjectNode
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private var created = 0
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        // Requests are served without checking any signature or credentials, unlike the AWS
        // service, which rejects unsigned calls.
        server.createContext("/2020-08-01/") { exchange -> synchronized(this) { respond(exchange) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val (status, body) = try {
            200 to handle(exchange)
        } catch (e: Failure) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.type)
            e.status to (mapper.valueToTree<ObjectNode>(e.extra).put("message", e.message))
        }
        exchange.responseHeaders.add("x-amzn-requestid", UUID.randomUUID().toString())
        exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = mapper.writeValueAsBytes(body)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun items(name: String): List<ObjectNode> = data.withArray(name).map { it as ObjectNode }

    private fun find(c: Collection, labels: Map<String, String>): ObjectNode =
        items(c.name).firstOrNull { item -> labels.all { (k, v) -> item[k]?.asText() == v } }
            ?: throw Failure(404, "ResourceNotFoundException", "No ${c.itemKey} ${labels[c.idField]}")

    private fun handle(exchange: HttpExchange): ObjectNode {
        val path = exchange.requestURI.rawPath.removePrefix("/2020-08-01/").split("/").map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .map { it.split("=", limit = 2).map { s -> URLDecoder.decode(s, Charsets.UTF_8) } }.groupBy({ it[0] }, { it.getOrElse(1) { "" } })
        val body = exchange.requestBody.readBytes().let { if (it.isEmpty()) mapper.createObjectNode() else mapper.readTree(it) as ObjectNode }
        val result = mapper.createObjectNode()
        // Any method on a tags path only removes the keys named by tagKeys, so no tags are added
        // or listed here, unlike the service, which also tags resources and lists their tags on
        // this path.
        if (path[0] == "tags") {
            val item = collections.values.flatMap { items(it.name) }.firstOrNull { it["arn"]?.asText() == path[1] }
                ?: throw Failure(404, "ResourceNotFoundException", "No resource ${path[1]}")
            (item["tags"] as? ObjectNode)?.remove(query["tagKeys"].orEmpty())
            return result
        }
        val labels = linkedMapOf<String, String>()
        var c: Collection? = null
        var action: String? = null
        for (i in path.indices step 2) {
            val next = collections["${c?.name}/${path[i]}"] ?: collections[path[i]]
            if (next == null) {
                action = path[i]
                break
            }
            c = next
            path.getOrNull(i + 1)?.let {
                labels[next.idField] = it
                find(next, labels)
            }
        }
        if (c == null) throw Failure(404, "ResourceNotFoundException", "No route ${path[0]}")
        val item = if (c.idField in labels) find(c, labels) else null
        (body["streamConfiguration"] as? ObjectNode)?.let { if (!it.hasNonNull("maxSessionLengthInMinutes")) it.put("maxSessionLengthInMinutes", 690) }
        when {
            // A DELETE on an item reaches only the last branch, which merges the body into the
            // item; nothing is removed or marked deleted, unlike the service's delete operations.
            item == null && exchange.requestMethod == "POST" -> {
                if (!body.hasNonNull("name")) throw Failure(400, "ValidationException", "name is required")
                labels.forEach { (k, v) -> body.put(k, v) }
                body.put(c.idField, "${c.idField.removeSuffix("Id")}-${++created}").put("state", "READY")
                data.withArray(c.name).add(body)
                result.set<JsonNode>(c.itemKey, body)
            }
            item == null -> list(c, labels, query, result)
            action == "details" -> {
                val config = item["streamConfiguration"]
                val imageIds = config?.get("streamingImageIds")?.map { it.asText() }.orEmpty()
                val componentIds = item["studioComponentIds"]?.map { it.asText() }.orEmpty()
                result.set<JsonNode>(c.itemKey, item)
                result.putArray("streamingImages").addAll(items("streaming-images").filter { it["studioId"] == item["studioId"] && it["streamingImageId"].asText() in imageIds })
                result.putArray("studioComponentSummaries").addAll(items("studio-components")
                    .filter { it["studioId"] == item["studioId"] && it["studioComponentId"].asText() in componentIds }
                    .map { it.deepCopy().retain("description", "name", "studioComponentId", "subtype", "type") })
            }
            action == "start" || action == "stop" -> {
                val state = if (action == "start") "STARTED" else "STOPPED"
                if (item["state"]?.asText() == state) {
                    throw Failure(409, "ConflictException", "Session ${item["sessionId"].asText()} is already $state",
                        mapOf("code" to "SESSION_ALREADY_$state", "context" to mapOf("sessionId" to item["sessionId"].asText(), "state" to state)))
                }
                body["backupId"]?.let { find(collections.getValue("streaming-session-backups"), mapOf("backupId" to it.asText(), "sessionId" to item["sessionId"].asText())) }
                val now = Instant.now().toString()
                item.put("state", state).put("statusCode", "STREAMING_SESSION_$state").put("updatedAt", now).put(if (action == "start") "startedAt" else "stoppedAt", now)
                val (field, key) = if (action == "start") "startedFromBackupId" to "backupId" else "volumeRetentionMode" to "volumeRetentionMode"
                body[key]?.let { item.set<JsonNode>(field, it) } ?: item.remove(field)
                result.set<JsonNode>(c.itemKey, item)
            }
            else -> result.set<JsonNode>(c.itemKey, item.setAll<ObjectNode>(body))
        }
        return result
    }

    private fun list(c: Collection, labels: Map<String, String>, query: Map<String, List<String>>, result: ObjectNode) {
        var matched = items(c.name).filter { item -> labels.all { (k, v) -> item[k]?.asText() == v } }
        for ((name, values) in query - setOf("nextToken", "maxResults")) {
            matched = if (name == "principalId") {
                matched.filter { p -> items("launch-profiles/membership").any { it["launchProfileId"] == p["launchProfileId"] && it["principalId"]?.asText() in values } }
            } else {
                val field = mapOf("states" to "state", "types" to "type", "sessionIds" to "sessionId")[name] ?: name
                val allowed = if (name == "sessionIds") values.flatMap { it.split(",") } else values
                matched.filter { it[field]?.asText() in allowed }
            }
        }
        val start = query["nextToken"]?.first()?.let { token ->
            token.toIntOrNull()?.takeIf { it in 1 until matched.size } ?: throw Failure(400, "ValidationException", "nextToken $token was not given out")
        } ?: 0
        val size = query["maxResults"]?.first()?.toInt() ?: 2
        if (size < 1) throw Failure(400, "ValidationException", "maxResults must be at least 1")
        (result.putArray(c.listKey) as ArrayNode).addAll(matched.drop(start).take(size))
        if (start + size < matched.size) result.put("nextToken", "${start + size}")
    }
}

fun main(args: Array<String>) {
    val service = StudioService(System.getProperty("studio.port", "0").toInt(), File(System.getProperty("studio.data", "stubs/studio-data.json")))
    println("Studio service stand-in at ${service.url}")
    if (args.isEmpty()) return
    try {
        Class.forName(args[0]).getMethod("main", Array<String>::class.java).invoke(null, arrayOf(service.url))
    } finally {
        service.stop()
    }
}
