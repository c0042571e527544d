/*
 * Assembles the OkHttpClient used for the app's HTTP calls, combining authentication, caching,
 * cookies and header interceptors.
 */
package digital.riag.appsolution.common.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import digital.riag.appsolution.common.debugging.withDebugSettings
import digital.riag.appsolution.common.debuginformation.HeaderInterceptor
import digital.riag.appsolution.common.network.BaseUrlAuthInterceptor
import digital.riag.appsolution.common.network.SessionCookieJar
import digital.riag.appsolution.common.network.UserAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class NetworkClientModule {
    companion object {
    }

    @Provides
    @Reusable
    fun provideOkHttpClient(
        context: Context,
        debugInfoInterceptor: HeaderInterceptor,
        gatewayAuthInterceptor: BaseUrlAuthInterceptor,
        sessionCookieJar: SessionCookieJar,
        userAuthenticator: UserAuthenticator,
        okHttpCache: Cache
    ): OkHttpClient {
        // Application interceptors run in the order added, so the header interceptor sees each
        // request before the gateway auth interceptor. The authenticator is asked for credentials
        // on a 401 response. Each timeout is one minute. withDebugSettings runs last before build,
        // so it can override anything set earlier.
        return OkHttpClient.Builder()
            .authenticator(userAuthenticator)
            .cache(okHttpCache)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(debugInfoInterceptor)
            .addInterceptor(gatewayAuthInterceptor)
            .cookieJar(sessionCookieJar)
            .withDebugSettings(context)
            .build()
    }
}
