/*
 * Stamps every outgoing OkHttp request with the app name, version, install ID, platform, OS
 * version and a fresh correlation ID. Name, version and install ID are asked of the injected
 * providers on each request, while the OS release is read only once per interceptor.
 */
package digital.riag.appsolution.common.debuginformation

import android.os.Build
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which adds app and platform information headers to network requests.
 */
class HeaderInterceptor(
    private val installIdProvider: InstallIdProvider,
    private val appInfoProvider: AppInfoProvider,
) : Interceptor {
    /**
     * Read once at construction and reused for every request.
     */
    private val androidVersion = Build.VERSION.RELEASE

    companion object {
        private const val APP_NAME_HEADER = "x-app-name"
        private const val APP_VERSION_HEADER = "x-app-version"
        private const val APP_INSTALL_ID_HEADER = "x-app-install-id"
        private const val APP_PLATFORM_HEADER = "x-app-platform"
        private const val APP_PLATFORM = "Android"
        private const val APP_PLATFORM_VERSION_HEADER = "x-platform-version"
        private const val CORRELATION_ID = "correlation-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Generated anew on each call, so every intercepted request carries its own distinct ID.
        val correlationId = UUID.randomUUID().toString()

        // header() replaces any existing value under the same name instead of adding a second
        // header, so these values win over any set by the caller.
        val request = chain.request().newBuilder()
            .header(APP_NAME_HEADER, appInfoProvider.getAppName())
            .header(APP_VERSION_HEADER, appInfoProvider.getAppVersion())
            .header(APP_INSTALL_ID_HEADER, installIdProvider.getInstallId())
            .header(APP_PLATFORM_HEADER, APP_PLATFORM)
            .header(APP_PLATFORM_VERSION_HEADER, androidVersion)
            .header(CORRELATION_ID, correlationId)
            .build()

        return chain.proceed(request)
    }
}
