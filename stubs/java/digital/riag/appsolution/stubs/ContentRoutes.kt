// Stand-in backend (see StubBackend): content pages and logout. GET api/v2/contentpage?name= answers the page of that
// codename from stubs/data/contentpage-pages.json (404 for an unknown one), GET api/v2/articleCategories the category
// page from stubs/data/contentpage-categories.json. An item marked "session": "loggedIn"/"loggedOut" is shown only with
// or without a session; "account": <key> fills it from the session user's entry in stubs/data/contentpage-accounts.json,
// or, for a user who can log in (LoginRoutes) without an entry, as a new member from the user's customer data.
// Image urls starting with "/" are made absolute on the requested host. Pages carry Cache-Control max-age, so the app's
// HTTP cache holds them. POST api/v1/logout ends the request's `sid` session (401 without one).
package digital.riag.appsolution.stubs

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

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
            val filled = item - "session" - "account" + (item["account"]?.let { key -> accountFields(key.toString(), req, accounts) } ?: emptyMap())
            absoluteImages(filled, host) as Map<String, Any?>
        }
        return absoluteImages(page - "items", host) as Map<String, Any?> + ("items" to items)
    }

    /** The user's values for an item: the account file's entry under the key; the widget's mail is the session's. */
    private fun accountFields(key: String, req: StubRequest, accounts: Map<String, Map<String, Map<String, Any?>>>): Map<String, Any?> {
        val user = req.sessionUser!!
        val fields = accounts[user]?.get(key) ?: LoginRoutes.sessionUser(req)?.let { newMember(key, it) }
            ?: throw IllegalStateException("no $key for $user")
        return if (key == "profile") fields + ("mail" to user) else fields
    }

    /** A login user's values without an account entry: named as the customer, a card under the loyalty (else customer)
     * id, no coins, vouchers or points yet. */
    private fun newMember(key: String, login: Map<String, Any?>): Map<String, Any?>? {
        val customer = login["customer"] as Map<String, Any?>
        val id = ((login["loyaltyUserId"] ?: customer["customerId"]) as Number).toLong()
        val cardNumber = "2 900 %04d 00001".format(id)
        return when (key) {
            "profile" -> mapOf("name" to listOfNotNull(customer["academicTitle"], customer["firstname"], customer["surname"]).joinToString(" "))
            "loyaltyCard" -> mapOf("cardNumber" to cardNumber, "memberNumber" to "M-$id", "binaryCard" to barcode(cardNumber))
            "coins" -> mapOf("coins" to 0, "vouchers" to 0)
            "pointsCollector" -> mapOf("points" to 0)
            else -> null
        }
    }

    /** A bar code of the number's digits (a bar for each set bit), as a base64 PNG. */
    private fun barcode(number: String): String {
        val bits = number.filter(Char::isDigit).flatMap { d -> (3 downTo 0).map { (d - '0') shr it and 1 == 1 } }
        val image = BufferedImage(bits.size * 2, 30, BufferedImage.TYPE_BYTE_GRAY)
        for (x in 0 until image.width) for (y in 0 until image.height) image.raster.setSample(x, y, 0, if (bits[x / 2]) 0 else 255)
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun absoluteImages(value: Any?, host: String): Any? = when (value) {
        is Map<*, *> -> value.entries.associate { (k, v) ->
            k to if (k == "url" && v is String && v.startsWith("/")) host + v else absoluteImages(v, host)
        }
        is List<*> -> value.map { absoluteImages(it, host) }
        else -> value
    }
}
