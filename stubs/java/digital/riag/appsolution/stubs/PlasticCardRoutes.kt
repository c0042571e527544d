// Stand-in backend (see StubBackend): the plastic customer card. GET/POST api/v1/plasticCardInfo read and store the
// session customer's card order (logged out without a session: stubs/data/login-plasticcard.json), GET api/v1/countries
// (stubs/data/login-countries.json).
package digital.riag.appsolution.stubs

@Suppress("UNCHECKED_CAST")
object PlasticCardRoutes : StubRoutes {

    /** Ordered cards: e-mail -> the address the card goes to. */
    val orders = mutableMapOf<String, Map<String, Any?>>()

    override fun register(backend: StubBackend) {
        backend.route("GET", "api/v1/countries") { backend.json(backend.data("login-countries.json")) }
        backend.route("GET", "api/v1/plasticCardInfo") { req -> info(backend, req) }
        backend.route("POST", "api/v1/plasticCardInfo") { req -> order(backend, req) }
    }

    private fun info(backend: StubBackend, req: StubRequest): StubResponse {
        if (LoginRoutes.hasStaleSession(req)) return StubResponse(401, "{\"message\":\"session expired\"}")
        val user = LoginRoutes.sessionUser(req) ?: run {
            val info = (backend.parse(backend.data("login-plasticcard.json")) as Map<String, Any?>)["loggedOutInfo"]
                as Map<String, Any?>
            val image = info["image"] as Map<String, Any?>
            // The image is served from this backend (the request's own host).
            val withImage = info + ("image" to image + ("url" to "http://${req.headers["host"]}/${image["url"]}"))
            return backend.json(mapOf("state" to "LOGGED_OUT", "infoView" to withImage))
        }
        val email = (user["customer"] as Map<String, Any?>)["email"].toString().lowercase()
        val ordered = synchronized(orders) { orders[email] }
        val address = ordered ?: ((user["customer"] as Map<String, Any?>)["deliveryAddresses"] as List<Any?>).firstOrNull()
        val state = if (ordered != null) "CAN_NOT_BE_ORDERED" else user["plasticCard"]
        return backend.json(mapOf("state" to state, "address" to address))
    }

    private fun order(backend: StubBackend, req: StubRequest): StubResponse {
        if (req.sessionUser == null) return StubResponse(401, "{\"message\":\"no session\"}")
        val user = LoginRoutes.sessionUser(req) ?: return StubResponse(401, "{\"message\":\"no session\"}")
        if (user["plasticCard"] != "CAN_BE_ORDERED") return StubResponse(409, "{\"message\":\"card can not be ordered\"}")
        val address = (backend.parse(req.body) as? Map<String, Any?>)?.get("address") as? Map<String, Any?>
            ?: return StubResponse(400, "{\"message\":\"no address\"}")
        val countries = (backend.parse(backend.data("login-countries.json")) as List<Map<String, Any?>>).map { it["countryCode"] }
        val missing = listOf("street", "zip", "city").filter { (address[it] as? String).isNullOrBlank() }
        if (missing.isNotEmpty() || address["country"] !in countries) {
            return StubResponse(400, "{\"message\":\"invalid address\"}")
        }
        val email = (user["customer"] as Map<String, Any?>)["email"].toString().lowercase()
        synchronized(orders) {
            if (orders.containsKey(email)) return StubResponse(409, "{\"message\":\"card already ordered\"}")
            orders[email] = address.filterKeys { it in setOf("street", "zip", "city", "country") }
        }
        return StubResponse(200, "")
    }
}
