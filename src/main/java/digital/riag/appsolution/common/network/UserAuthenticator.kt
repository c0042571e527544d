package digital.riag.appsolution.common.network

import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class UserAuthenticator(
    private val baseUrlProvider: BaseUrlProvider,
    private val deleteUserDataUseCase: DeleteUserDataUseCase
) : Authenticator {

    /**
     * A 401 from the base URL wipes user data; other hosts get no retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val baseUrl = baseUrlProvider.getUrl()

        response.request.let {
            if (!it.url.toString().startsWith(baseUrl)) return null
            // if somehow a error 401 is received, we will log out the user
            runBlocking { deleteUserDataUseCase() }

            // Retries once without Cookie; the retry carries no Cookie, so a second 401 stops.
            // The Cookie header is added by OkHttp below this request, so the sent one is read.
            if ((response.networkResponse?.request ?: it).header("Cookie") != null) {
                return it.newBuilder().removeHeader("Cookie").build()
            }
        }
        return null
    }
}
