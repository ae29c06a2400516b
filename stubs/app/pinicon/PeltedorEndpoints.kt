package app.pinicon

/**
 * Stand-in for the stories service's own hosts (stories API, products API, tracking, share
 * links and media CDN), which can't be reached from here: every endpoint keeps its path and is
 * sent to the local stories stand-in (StoriesStubServer) at the address of the system property
 * "peltedor.stub.url" (default http://127.0.0.1:8090, beside the backend stand-in's 8089).
 */
object PeltedorEndpoints {
    val baseUrl: String get() = System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:8090"

    fun resolve(url: String): String {
        val afterScheme = url.indexOf("://").takeIf { it >= 0 }?.plus(3) ?: return url
        val pathStart = url.indexOf('/', afterScheme).takeIf { it >= 0 } ?: url.length
        return baseUrl.trimEnd('/') + url.substring(pathStart)
    }
}
