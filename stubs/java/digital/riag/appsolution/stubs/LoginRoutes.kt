// Stand-in backend (see StubBackend): logins and the session. E-mail/password login against stubs/data/login-users.json,
// the loyalty club's web login form (stubs/data/login-loyalty.json) whose code is exchanged for the customer or the
// loyalty customer to connect, and creating the customer for a connected loyalty customer. A session is the `sid` cookie.
package digital.riag.appsolution.stubs

import java.net.URLDecoder
import java.util.UUID

@Suppress("UNCHECKED_CAST")
object LoginRoutes : StubRoutes {

    /** The users who can log in (from the data file, plus the customers created here), by e-mail. */
    private val users = mutableMapOf<String, MutableMap<String, Any?>>()

    /** Login codes handed out by the web login form -> the loyalty member. */
    private val codes = mutableMapOf<String, Map<String, Any?>>()

    private lateinit var loyalty: Map<String, Any?>

    override fun register(backend: StubBackend) {
        (backend.parse(backend.data("login-users.json")) as List<Map<String, Any?>>).forEach {
            users[(it["customer"] as Map<String, Any?>)["email"].toString().lowercase()] = it.toMutableMap()
        }
        loyalty = backend.parse(backend.data("login-loyalty.json")) as Map<String, Any?>

        backend.route("POST", "api/v1/login") { req -> login(backend, req) }
        backend.route("GET", "api/v1/joeLoginHtml") { loginForm(null) }
        backend.route("POST", "joeLoginForm") { req -> submitLoginForm(req) }
        backend.route("POST", "api/v1/joeLogin") { req -> exchangeCode(backend, req) }
        backend.route("POST", "api/v1/createCustomer") { req -> createCustomer(backend, req) }
    }

    /** The user of the request's session; null without one. */
    fun sessionUser(req: StubRequest): Map<String, Any?>? = req.sessionUser?.let { users[it] }

    /** True when the request carries a `sid` cookie that names no session (expired or unknown). */
    fun hasStaleSession(req: StubRequest): Boolean =
        req.sessionUser == null && req.headers["cookie"]?.split(';')?.any { it.trim().startsWith("sid=") } == true

    private fun withSession(backend: StubBackend, email: String, body: Any?): StubResponse {
        val sid = backend.newSession(email)
        val response = backend.json(body)
        return StubResponse(response.status, response.body, response.headers + ("Set-Cookie" to "sid=$sid; Path=/"))
    }

    private fun error(status: Int, message: String) = StubResponse(status, "{\"message\":\"$message\"}")

    private fun login(backend: StubBackend, req: StubRequest): StubResponse {
        val credentials = backend.parse(req.body) as? Map<String, Any?> ?: return error(400, "no credentials")
        val email = credentials["email"]?.toString()?.trim()?.lowercase() ?: return error(400, "no e-mail")
        val user = users[email]
        if (user == null || user["password"] != credentials["password"]) return error(400, "wrong e-mail or password")
        return withSession(backend, email, user["customer"])
    }

    private fun loginForm(message: String?): StubResponse = StubResponse(
        200,
        """
        <!DOCTYPE html>
        <html><head><meta name="viewport" content="width=device-width"><title>Log in</title></head>
        <body>
        <h1>Loyalty club</h1>
        ${message?.let { "<p class=\"error\">$it</p>" } ?: ""}
        <form method="post" action="/joeLoginForm">
          <label>User name <input name="username" autocomplete="username"></label>
          <label>Password <input name="password" type="password" autocomplete="current-password"></label>
          <button type="submit">Log in</button>
        </form>
        </body></html>
        """.trimIndent(),
        mapOf("Content-Type" to "text/html; charset=utf-8"),
    )

    /** The form's submit: a known member is redirected to the success page with a one-time code. */
    private fun submitLoginForm(req: StubRequest): StubResponse {
        val form = req.body.split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val member = (loyalty["members"] as List<Map<String, Any?>>).firstOrNull {
            it["username"] == form["username"]?.trim() && it["password"] == form["password"]
        } ?: return loginForm("Wrong user name or password.")
        val code = UUID.randomUUID().toString()
        synchronized(codes) { codes[code] = member }
        return StubResponse(302, "", mapOf("Location" to "/joeLoginSuccess?code=$code"))
    }

    /** The code from the redirect: the customer when the member is connected, else the member to connect. */
    private fun exchangeCode(backend: StubBackend, req: StubRequest): StubResponse {
        val code = (backend.parse(req.body) as? Map<String, Any?>)?.get("code")?.toString()
        val member = synchronized(codes) { codes.remove(code) } ?: return error(400, "unknown code")
        val joeCustomer = member["joeCustomer"] as Map<String, Any?>
        val challenge = loyalty["recaptchaSiteKey"]
        val connected = connectedUser(joeCustomer["userId"])
        return if (connected != null) {
            val customer = connected["customer"] as Map<String, Any?>
            withSession(
                backend, customer["email"].toString().lowercase(),
                mapOf("customer" to customer, "joeCustomer" to null, "recaptchaChallenge" to challenge),
            )
        } else {
            backend.json(mapOf("customer" to null, "joeCustomer" to joeCustomer, "recaptchaChallenge" to challenge))
        }
    }

    private fun connectedUser(loyaltyUserId: Any?): Map<String, Any?>? = users.values.firstOrNull {
        it["loyaltyUserId"] != null && (it["loyaltyUserId"] as Number).toLong() == (loyaltyUserId as Number).toLong()
    }

    /** Creates the customer for a loyalty member (who must match a member and bring a reCAPTCHA token). */
    private fun createCustomer(backend: StubBackend, req: StubRequest): StubResponse {
        val body = backend.parse(req.body) as? Map<String, Any?> ?: return error(400, "no body")
        if ((body["recaptchaResponse"] as? String).isNullOrBlank()) return error(400, "no reCAPTCHA response")
        val joeCustomer = body["joeCustomer"] as? Map<String, Any?> ?: return error(400, "no loyalty customer")
        val member = (loyalty["members"] as List<Map<String, Any?>>).map { it["joeCustomer"] as Map<String, Any?> }
            .firstOrNull {
                (it["userId"] as Number).toLong() == (joeCustomer["userId"] as? Number)?.toLong() &&
                    it["userSecret"] == joeCustomer["userSecret"]
            } ?: return error(400, "unknown loyalty customer")
        val email = member["email"].toString().lowercase()
        val user = synchronized(users) {
            connectedUser(member["userId"]) ?: run {
                val address = mapOf(
                    "country" to member["countryCode"], "city" to member["city"],
                    "zip" to member["zip"], "street" to member["street"],
                )
                val customer = mapOf(
                    "customerId" to 1000 + users.size + 1, "internalCustomerId" to 500 + users.size + 1,
                    "email" to member["email"], "firstname" to member["firstname"], "surname" to member["surname"],
                    "academicTitle" to null, "birthdate" to member["birthdate"], "gender" to member["gender"],
                    "billingAddresses" to listOf(address), "deliveryAddresses" to listOf(address),
                )
                mutableMapOf<String, Any?>(
                    "password" to null, "plasticCard" to "CAN_BE_ORDERED",
                    "loyaltyUserId" to member["userId"], "customer" to customer,
                ).also { users[email] = it }
            }
        }
        return withSession(backend, email, user["customer"])
    }
}
