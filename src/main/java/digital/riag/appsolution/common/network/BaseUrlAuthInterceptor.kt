/*
 * Adds a Basic Authorization header to requests whose URL starts with the provider's base URL;
 * other requests, or a null credential, pass through unchanged.
 */
package digital.riag.appsolution.common.network

import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlAuthInterceptor(
    private val baseUrlProvider: BaseUrlProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val baseUrl = baseUrlProvider.getUrl()
        val authCredentials = baseUrlProvider.getBasicAuthCredentials()
        val requestHasUrlMatchingToSavedBaseUrl = originalRequest.url.toString().startsWith(baseUrl)

        if (authCredentials == null || !requestHasUrlMatchingToSavedBaseUrl) {
            return chain.proceed(originalRequest)
        }

        // header() replaces any existing Authorization value; the credential string is inserted as
        // stored, without encoding.
        val compressedRequest = originalRequest.newBuilder()
            .header("Authorization", "Basic $authCredentials")
            .build()
        return chain.proceed(compressedRequest)
    }
}
