package com.fentavio.peltedor.stub

import android.graphics.Bitmap
import android.graphics.Color
import app.pinicon.PeltedorEndpoints
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the stories service (stories API, tracking endpoint, media CDN), which can't be
 * reached from here. It listens at the address of [PeltedorEndpoints] and serves:
 * - POST /sdk/v4.1/stories/{token}: the groups of a known token (Authorization must be the token),
 *   with an ETag; a matching If-None-Match gets 304;
 * - POST /traffic/{token}: records the event body in [trackedEvents];
 * - GET /media/{name}.png: a small picture of one colour per name.
 * Tokens and their stories live in [stories]; a test may add or change them.
 */
object StoriesStubServer {
    val stories: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap(mapOf(DEMO_TOKEN to demoStories())))
    val trackedEvents: MutableList<String> = CopyOnWriteArrayList()

    /**
     * The If-None-Match of each stories request, "" when it had none.
     */
    val storyRequests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * How long a client may keep an answer before asking again (Cache-Control max-age).
     */
    @Volatile var maxAgeSeconds = 60

    private var server: HttpServer? = null

    @Synchronized
    fun start() {
        if (server != null) return
        val uri = URI(PeltedorEndpoints.baseUrl)
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).also {
            it.createContext("/") { exchange -> exchange.use(::handle) }
            it.start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    fun mediaUrl(name: String) = PeltedorEndpoints.baseUrl.trimEnd('/') + "/media/$name.png"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path.startsWith("/sdk/v4.1/stories/") -> {
                val token = path.removePrefix("/sdk/v4.1/stories/")
                val ifNoneMatch = exchange.requestHeaders.getFirst("If-None-Match") ?: ""
                storyRequests.add(ifNoneMatch)
                val body = stories[token]
                when {
                    body == null || exchange.requestHeaders.getFirst("Authorization") != token -> respond(exchange, 401, "application/json", "{}".toByteArray())
                    ifNoneMatch == etag(body) -> {
                        exchange.responseHeaders.add("Etag", etag(body))
                        respond(exchange, 304, null, null)
                    }
                    else -> {
                        exchange.responseHeaders.add("Etag", etag(body))
                        exchange.responseHeaders.add("Cache-Control", "max-age=$maxAgeSeconds")
                        respond(exchange, 200, "application/json; charset=utf-8", body.toByteArray())
                    }
                }
            }
            path.startsWith("/traffic/") -> {
                trackedEvents.add(request)
                respond(exchange, 200, "application/json", "{}".toByteArray())
            }
            path.startsWith("/media/") -> respond(exchange, 200, "image/png", picture(path.removePrefix("/media/")))
            else -> respond(exchange, 404, "application/json", "{}".toByteArray())
        }
    }

    private fun respond(exchange: HttpExchange, code: Int, type: String?, body: ByteArray?) {
        type?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(code, if (body == null) -1 else body.size.toLong())
        body?.let { exchange.responseBody.write(it) }
    }

    private fun etag(body: String): String =
        "\"" + MessageDigest.getInstance("MD5").digest(body.toByteArray()).joinToString("") { "%02x".format(it) } + "\""

    private fun picture(name: String): ByteArray {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.HSVToColor(floatArrayOf((name.hashCode() and 0xff) * 360f / 256f, 0.6f, 0.9f)))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    const val DEMO_TOKEN = "demo-token"

    /**
     * Two groups: "news" (an image story with a text and a button, then a poll) and "quiz" (a quiz,
     * then a story shown only to those who answered it right).
     */
    private fun demoStories(): String {
        fun media(name: String) = mediaUrl(name)
        return """
        {"story_groups": [
          {"id": "news", "title": "News", "icon_url": "${media("news")}", "order": 1,
           "badge": {"text": "NEW"},
           "stories": [
             {"id": "n1", "title": "Today", "index": 0, "duration": 5000, "action_url": "https://example.org/today",
              "layers": {"items": [
                {"id": "n1-image", "type": "image", "x": 0, "y": 0, "w": 100, "h": 100, "data": {"url": "${media("n1")}"}},
                {"id": "n1-text", "type": "text", "x": 10, "y": 20, "w": 80, "h": 10, "data": {"text": "Good morning", "text_size": 4}},
                {"id": "n1-button", "type": "button", "x": 20, "y": 80, "w": 60, "h": 8, "data": {"text": "Read", "action_url": "https://example.org/read"}}
              ]}},
             {"id": "n2", "title": "Poll", "index": 1, "duration": 5000,
              "layers": {"items": [
                {"id": "n2-poll", "type": "poll", "x": 10, "y": 40, "w": 80, "h": 20, "data": {"title": "Tea or coffee?", "options": ["Tea", "Coffee"]}}
              ]}}
           ]},
          {"id": "quiz", "title": "Quiz", "icon_url": "${media("quiz")}", "order": 2,
           "stories": [
             {"id": "q1", "title": "Question", "index": 0, "duration": 5000,
              "layers": {"items": [
                {"id": "q1-quiz", "type": "quiz", "x": 10, "y": 40, "w": 80, "h": 20, "data": {"title": "2 + 2?", "options": ["3", "4"], "right_answer_index": 1}}
              ]}},
             {"id": "q2", "title": "Well done", "index": 1, "duration": 5000,
              "conditions": [[{"key": "q1-quiz", "type": "quiz", "option": {"index": 1}}]],
              "layers": {"items": [
                {"id": "q2-text", "type": "text", "x": 10, "y": 40, "w": 80, "h": 10, "data": {"text": "Right!"}}
              ]}}
           ]}
        ]}
        """.trimIndent()
    }
}
