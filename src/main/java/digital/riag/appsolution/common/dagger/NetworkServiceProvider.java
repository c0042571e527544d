/*
 * Supplies a NetworkMarker. get() resolves the Retrofit provider, then provideNetworkService calls
 * AppModule.provideSecondaryApi and throws NullPointerException on null. The component gives this
 * factory the same cached Retrofit provider as ApiProvider and NetworkGatewayProvider, so all
 * three services are built from one Retrofit instance per component.
 */
package digital.riag.appsolution.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.network.NetworkMarker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceProvider implements Factory<NetworkMarker> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkServiceProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkMarker get() {
    return provideNetworkService(module, retrofitProvider.get());
  }

  public static NetworkServiceProvider create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceProvider(module, retrofitProvider);
  }

  public static NetworkMarker provideNetworkService(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryApi(retrofit));
  }
}
