// Stand-in backend (see StubBackend): content pages and logout. GET api/v2/contentpage?name= answers the page of that
// codename from stubs/data/contentpage-pages.json (404 for an unknown one), GET api/v2/articleCategories the category
// page from stubs/data/contentpage-categories.json. An item marked "session": "loggedIn"/"loggedOut" is shown only with
// or without a session; "account": <key> fills it from the session user's entry in stubs/data/contentpage-accounts.json.
// Image urls starting with "/" are made absolute on the requested host. Pages carry Cache-Control max-age, so the app's
// HTTP cache holds them. POST api/v1/logout ends the request's `sid` session (401 without one).
package digital.riag.appsolution.stubs

@Suppress("UNCHECKED_CAST")
object ContentRoutes : StubRoutes {

    /** Seconds the app may keep a page in its HTTP cache. */
    private const val MAX_AGE = 300

    override fun register(backend: StubBackend) {
        val pages = backend.parse(backend.data("contentpage-pages.json")) as Map<String, Map<String, Any?>>
        val categories = backend.parse(backend.data("contentpage-categories.json")) as Map<String, Any?>
        val accounts = backend.parse(backend.data("contentpage-accounts.json")) as Map<String, Map<String, Map<String, Any?>>>

        backend.route("GET", "api/v2/contentpage") { req ->
            val name = req.query["name"]
            val page = name?.let { pages[it] } ?: return@route StubResponse(404, "{\"message\":\"no content page '$name'\"}")
            backend.json(render(page, req, accounts), maxAge = MAX_AGE)
        }
        backend.route("GET", "api/v2/articleCategories") { req ->
            backend.json(render(categories, req, accounts), maxAge = MAX_AGE)
        }
        backend.route("POST", "api/v1/logout") { req -> logout(backend, req) }
    }

    private fun logout(backend: StubBackend, req: StubRequest): StubResponse {
        val sid = req.headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }?.substringAfter('=')
        if (sid == null || backend.sessions.remove(sid) == null) return StubResponse(401, "{\"message\":\"not logged in\"}")
        return StubResponse(204)
    }

    /** The page as the request's user sees it. */
    private fun render(page: Map<String, Any?>, req: StubRequest, accounts: Map<String, Map<String, Map<String, Any?>>>): Map<String, Any?> {
        val user = req.sessionUser
        val host = "http://${req.headers["host"]}"
        val items = (page["items"] as List<Map<String, Any?>>?)?.mapNotNull { item ->
            when (item["session"]) {
                "loggedIn" -> if (user == null) return@mapNotNull null
                "loggedOut" -> if (user != null) return@mapNotNull null
            }
            val filled = item - "session" - "account" + (item["account"]?.let { key -> accountFields(key.toString(), user!!, accounts) } ?: emptyMap())
            absoluteImages(filled, host) as Map<String, Any?>
        }
        return absoluteImages(page - "items", host) as Map<String, Any?> + ("items" to items)
    }

    /** The user's values for an item: the account file's entry under the key; the widget's mail is the session's. */
    private fun accountFields(key: String, user: String, accounts: Map<String, Map<String, Map<String, Any?>>>): Map<String, Any?> {
        val fields = accounts[user]?.get(key) ?: throw IllegalStateException("no $key for $user")
        return if (key == "profile") fields + ("mail" to user) else fields
    }

    private fun absoluteImages(value: Any?, host: String): Any? = when (value) {
        is Map<*, *> -> value.entries.associate { (k, v) ->
            k to if (k == "url" && v is String && v.startsWith("/")) host + v else absoluteImages(v, host)
        }
        is List<*> -> value.map { absoluteImages(it, host) }
        else -> value
    }
}
