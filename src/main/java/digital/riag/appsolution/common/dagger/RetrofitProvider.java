/*
 * Supplies the Retrofit instance that the API factories share. get() resolves Moshi, the
 * OkHttpClient and the BaseUrlProvider from their providers and passes them to
 * AppModule.provideRetrofit through provideRetrofit, which throws NullPointerException on a null
 * result. Unless the client was already requested, resolving it here is what first builds the
 * whole interceptor, cookie jar, authenticator and cache chain.
 */
package digital.riag.appsolution.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.network.BaseUrlProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  public final AppModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<BaseUrlProvider> networkConfigProvider;

  public RetrofitProvider(AppModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> networkConfigProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the OkHttpClient, so a failure while building Moshi stops before
    // any network object is made.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get(), networkConfigProvider.get());
  }

  public static RetrofitProvider create(AppModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProvider> networkConfigProvider) {
    return new RetrofitProvider(module, moshiProvider, okHttpClientProvider, networkConfigProvider);
  }

  public static Retrofit provideRetrofit(AppModule module, Moshi moshi,
      OkHttpClient okHttpClient, BaseUrlProvider networkConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(moshi, okHttpClient, networkConfig));
  }
}
