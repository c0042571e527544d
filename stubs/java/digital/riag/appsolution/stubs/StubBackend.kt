// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that does the work of
// each path the app calls, from the data files in stubs/data. Tests and the start command run it in-process and point
// the app at it through the developer settings' custom URL.
package digital.riag.appsolution.stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class StubRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val sessionUser: String?,
)

class StubResponse(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

/** Each area of the backend registers its paths. */
interface StubRoutes {
    fun register(backend: StubBackend)
}

class StubBackend private constructor() {
    private val routes = mutableMapOf<String, (StubRequest) -> StubResponse>()
    private var server: HttpServer? = null
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Any>(Any::class.java)

    /** sid cookie value -> the user's e-mail. */
    val sessions = mutableMapOf<String, String>()

    /** Paths that answered, in order: lets a test see what the app asked for. */
    val calls = mutableListOf<String>()

    fun route(method: String, path: String, handler: (StubRequest) -> StubResponse) {
        routes["$method ${path.trimStart('/')}"] = handler
    }

    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/"
    }

    fun newSession(user: String): String = UUID.randomUUID().toString().also { sessions[it] = user }

    fun data(name: String): String = File(System.getProperty("stubs.data", "stubs/data"), name).readText()

    fun parse(json: String): Any? = mapAdapter.fromJson(json)

    fun toJson(value: Any?): String = mapAdapter.toJson(value)

    fun json(value: Any?, status: Int = 200, maxAge: Int? = null): StubResponse = StubResponse(
        status,
        if (value is String) value else toJson(value),
        mapOf("Content-Type" to "application/json") + (maxAge?.let { mapOf("Cache-Control" to "max-age=$it") } ?: emptyMap()),
    )

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.path.trimStart('/')
        val query = uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val sid = headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }?.substringAfter('=')
        val request = StubRequest(
            exchange.requestMethod, path, query, headers,
            exchange.requestBody.readBytes().toString(Charsets.UTF_8), sid?.let { sessions[it] },
        )
        val handler = routes["${request.method} $path"]
        val response = try {
            handler?.invoke(request) ?: StubResponse(404, "{\"message\":\"not found\"}")
        } catch (e: Exception) {
            StubResponse(500, "{\"message\":\"${e.message}\"}")
        }
        synchronized(calls) { calls += "${request.method} $path" }
        val bytes = response.body.toByteArray()
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (!response.headers.containsKey("Content-Type")) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    companion object {
        /** The areas of the backend; each screen's area adds its routes object here. */
        private val areas: List<StubRoutes> = listOf(
            ConfigRoutes,
            ContentRoutes,
            TabPageRoutes,
            ShoppingListRoutes,
            StoreRoutes,
            LoginRoutes,
            PlasticCardRoutes,
            ArticleRoutes,
        )

        val instance: StubBackend by lazy { StubBackend().also { b -> areas.forEach { it.register(b) } } }
    }
}
