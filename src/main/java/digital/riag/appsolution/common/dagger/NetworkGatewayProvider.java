/*
 * Supplies a LogoutApi. get() obtains the Retrofit from its provider and passes it to
 * AppModule.provideApiService through provideNetworkGateway, whose null check throws
 * NullPointerException. The Retrofit is fetched inside get(), so building this factory does not
 * build Retrofit or its OkHttpClient; the first get() does.
 */
package digital.riag.appsolution.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.network.LogoutApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkGatewayProvider implements Factory<LogoutApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkGatewayProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    return provideNetworkGateway(module, retrofitProvider.get());
  }

  public static NetworkGatewayProvider create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkGatewayProvider(module, retrofitProvider);
  }

  public static LogoutApi provideNetworkGateway(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }
}
