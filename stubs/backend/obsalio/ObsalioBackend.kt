/*
 * Stand-in for the Obsalio push SDK's REST server, which can't be had. It serves the endpoints the
 * SDK calls (session init, app config, push token and state, events, user update, inbox fetch and
 * status) on this machine and keeps what it receives in memory. Its address is the system property
 * "obsalio.baseUrl" (default http://localhost:8091), the same setting the SDK's default base URL
 * reads. Run it alone with `main`, or start it from a test with start(0) on a free port.
 */
package backend.obsalio

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ObsalioBackend private constructor(private val server: HttpServer) {
    private val gson = Gson()

    /** Every request body received, with its path, in arrival order. */
    val received: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()
    val sessions: MutableList<String> = CopyOnWriteArrayList()
    val tokens: MutableList<String> = CopyOnWriteArrayList()
    val events: MutableList<JsonObject> = CopyOnWriteArrayList()
    val users: MutableList<JsonObject> = CopyOnWriteArrayList()
    private val inbox = mutableListOf<JsonObject>()

    /** The app config the server hands out ("cfg" of /app/config). */
    @Volatile
    var appConfig: JsonObject = JsonObject().apply { addProperty("ver", 1) }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    /** Puts a push object (as the SDK reads it) into the inbox; it starts unread. */
    fun addInboxItem(pushObject: JsonObject) = synchronized(inbox) {
        if (!pushObject.has("st")) pushObject.addProperty("st", STATUS_UNREAD)
        if (!pushObject.has("sd")) pushObject.addProperty("sd", System.currentTimeMillis())
        inbox.add(pushObject)
    }

    fun inboxItems(): List<JsonObject> = synchronized(inbox) { inbox.map { it.deepCopy() } }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path.removePrefix("/v1")
            if (exchange.requestMethod != "POST" || exchange.requestHeaders.getFirst(HEADER_API_KEY).isNullOrEmpty()) {
                respond(exchange, 401, JsonObject().apply { addProperty("msg", "API key missing") })
                return
            }
            val body = runCatching {
                JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            }.getOrElse {
                respond(exchange, 400, JsonObject().apply { addProperty("msg", "Body is not a JSON object") })
                return
            }
            received.add(path to body)
            val answer = when (path) {
                "/session/init" -> JsonObject().apply {
                    val sessionId = UUID.randomUUID().toString()
                    sessions.add(sessionId)
                    addProperty("sid", sessionId)
                }
                "/app/config" -> JsonObject().apply { add("cfg", appConfig) }
                "/push/register" -> JsonObject().also { tokens.add(body.get("tok").asString) }
                "/push/state", "/user/setEmailPermission" -> JsonObject()
                "/event/fire" -> JsonObject().also { body.getAsJsonArray("events")?.forEach { e -> events.add(e.asJsonObject) } }
                "/user/update" -> JsonObject().also {
                    users.add(body.getAsJsonObject("user"))
                    body.getAsJsonObject("user")?.get("uid")?.takeIf { u -> u.isJsonPrimitive }?.let { u -> it.add("xid", u) }
                }
                "/inbox/fetch" -> fetchInbox(body)
                "/inbox/status" -> JsonObject().also { updateInbox(body) }
                else -> {
                    respond(exchange, 404, JsonObject().apply { addProperty("msg", "Unknown path $path") })
                    return
                }
            }
            respond(exchange, 200, answer)
        }
    }

    /** Items whose status is in the "st" mask, "ps" at a time; "np" is the offset of the next page. */
    private fun fetchInbox(body: JsonObject): JsonObject = synchronized(inbox) {
        val mask = body.get("st")?.asInt ?: (STATUS_READ or STATUS_UNREAD)
        val includeExpired = body.get("ie")?.asBoolean ?: false
        val pageSize = (body.get("ps")?.asInt ?: 20).coerceAtLeast(1)
        val offset = body.get("np")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
        val now = System.currentTimeMillis()
        val matching = inbox.filter { item ->
            (item.get("st").asInt and mask) != 0 &&
                (includeExpired || (item.get("pet")?.asLong ?: 0L).let { it == 0L || it > now })
        }.sortedByDescending { it.get("sd").asLong }
        val page = matching.drop(offset).take(pageSize)
        JsonObject().apply {
            add("objs", JsonArray().apply { page.forEach { add(it.deepCopy()) } })
            if (offset + page.size < matching.size) addProperty("np", (offset + page.size).toString())
        }
    }

    private fun updateInbox(body: JsonObject) = synchronized(inbox) {
        val status = body.get("st").asInt
        val ids = body.getAsJsonArray("piids")?.map { it.asString }.orEmpty()
        inbox.filter { item -> (item.get("piid") ?: item.get("pid"))?.asString in ids }
            .forEach { it.addProperty("st", status) }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val PROPERTY_BASE_URL = "obsalio.baseUrl"
        const val HEADER_API_KEY = "X-Obsalio-Api-Key"
        const val STATUS_READ = 1
        const val STATUS_UNREAD = 2

        /** Starts on the given port of this machine; 0 picks a free one. */
        @JvmStatic
        fun start(port: Int): ObsalioBackend {
            val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
            val backend = ObsalioBackend(server)
            server.createContext("/") { backend.handle(it) }
            server.start()
            return backend
        }

        /** Starts on the port of the "obsalio.baseUrl" setting. */
        @JvmStatic
        fun startFromSetting(): ObsalioBackend =
            start(URI(System.getProperty(PROPERTY_BASE_URL) ?: "http://localhost:8091").port.takeIf { it > 0 } ?: 80)

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = startFromSetting()
            println("Obsalio backend on ${backend.baseUrl}")
        }
    }
}
