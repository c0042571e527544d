/*
 * Persists and replays the "sid" session cookie through the account manager, only for URLs under
 * the provider's base URL. Responses store the cookie's value, or clear it once expired; requests
 * get a rebuilt "sid" cookie scoped to the request host. Both directions block the OkHttp thread
 * with runBlocking until the suspend account calls finish.
 */
package digital.riag.appsolution.common.network

import digital.riag.appsolution.library.user.AppAccountManager
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class SessionCookieJar(
    private val accountManager: AppAccountManager,
    private val baseUrlProvider: BaseUrlProvider
) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val baseUrl = baseUrlProvider.getUrl()

        if (url.toString().startsWith(baseUrl)) {
            // Only the first sid cookie counts; a response without one leaves the stored value
            // untouched.
            cookies.firstOrNull { it.name == "sid" }?.let {
                if (it.expiresAt > System.currentTimeMillis()) {
                    runBlocking { accountManager.saveCookie(it.value) }
                } else {
                    runBlocking { accountManager.saveCookie(null) }
                }
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val baseUrl = baseUrlProvider.getUrl()
        runBlocking {
            accountManager.getCookie()
        }?.let { savedSessionCookie ->
            return if (url.toString().startsWith(baseUrl)) {
                listOf(
                    Cookie.Builder()
                        .name("sid")
                        .value(savedSessionCookie)
                        .domain(url.host)
                        .build()
                )
            } else emptyList()
        }
        return emptyList()
    }

    companion object
}
