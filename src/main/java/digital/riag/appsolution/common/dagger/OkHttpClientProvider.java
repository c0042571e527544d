/*
 * Supplies the OkHttpClient by gathering six dependencies (Context, HeaderInterceptor,
 * BaseUrlAuthInterceptor, SessionCookieJar, UserAuthenticator and Cache) and passing them to
 * NetworkClientModule.provideOkHttpClient. The constructor only stores the providers. get()
 * resolves all six and then builds the client through the static provideOkHttpClient, which
 * rejects a null client with NullPointerException. The component wraps this factory in
 * DoubleCheck, so the six dependencies are resolved once. That happens on the first request for
 * the client or for anything built from it, such as Retrofit.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.debuginformation.HeaderInterceptor;
import digital.riag.appsolution.common.network.BaseUrlAuthInterceptor;
import digital.riag.appsolution.common.network.SessionCookieJar;
import digital.riag.appsolution.common.network.UserAuthenticator;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public final NetworkClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HeaderInterceptor> debugProvider;

  public final Provider<BaseUrlAuthInterceptor> endpointProvider;

  public final Provider<SessionCookieJar> sessionProvider;

  public final Provider<UserAuthenticator> retryProvider;

  public final Provider<Cache> cacheProvider;

  public OkHttpClientProvider(NetworkClientModule module, Provider<Context> contextProvider,
      Provider<HeaderInterceptor> debugProvider,
      Provider<BaseUrlAuthInterceptor> endpointProvider,
      Provider<SessionCookieJar> sessionProvider,
      Provider<UserAuthenticator> retryProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.debugProvider = debugProvider;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.retryProvider = retryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the module's
    // parameter order. If any of them throws, no client is built and the surrounding DoubleCheck
    // stores nothing, so a later call tries again.
    return provideOkHttpClient(module, contextProvider.get(), debugProvider.get(), endpointProvider.get(), sessionProvider.get(), retryProvider.get(), cacheProvider.get());
  }

  public static OkHttpClientProvider create(NetworkClientModule module,
      Provider<Context> contextProvider, Provider<HeaderInterceptor> debugProvider,
      Provider<BaseUrlAuthInterceptor> endpointProvider,
      Provider<SessionCookieJar> sessionProvider,
      Provider<UserAuthenticator> retryProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientProvider(module, contextProvider, debugProvider, endpointProvider, sessionProvider, retryProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkClientModule module,
      Context context, HeaderInterceptor debug,
      BaseUrlAuthInterceptor endpoint, SessionCookieJar session,
      UserAuthenticator authenticator, Cache okHttpCache) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, debug, endpoint, session, authenticator, okHttpCache));
  }
}
