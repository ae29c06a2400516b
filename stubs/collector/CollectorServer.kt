package collector

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the monitoring SDK's collector server, which can't be had: an HTTP server on the
 * loopback address that takes the sink's POSTs (a JSON array of events per request), answers 200
 * and keeps every event it received, in order. Its address goes into the system property
 * "monitoring.collector.url", which the SDK's config reads.
 */
class CollectorServer(port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val lock = Object()

    /** The events received so far. */
    val events: MutableList<JSONObject> = CopyOnWriteArrayList()

    val url: String get() = "http://127.0.0.1:${server.address.port}/events"

    init {
        server.createContext("/events") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val status = try {
                val batch = JSONArray(body)
                synchronized(lock) {
                    for (i in 0 until batch.length()) events.add(batch.getJSONObject(i))
                    lock.notifyAll()
                }
                200
            } catch (e: Exception) {
                400
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
    }

    /** Waits up to [timeoutMs] for an event that [match] accepts and returns it, or null. */
    fun await(timeoutMs: Long, match: (JSONObject) -> Boolean): JSONObject? {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                events.firstOrNull(match)?.let { return it }
                val left = end - System.currentTimeMillis()
                if (left <= 0) return null
                lock.wait(left)
            }
        }
    }

    override fun close() = server.stop(0)
}
