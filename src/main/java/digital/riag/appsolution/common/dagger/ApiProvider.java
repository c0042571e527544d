/*
 * Supplies a ConfigApi to the component. get() pulls a Retrofit from the injected provider at call
 * time and hands it to AppModule.provideNetworkApi through the static provideApi, which throws
 * NullPointerException if the module returns null. create() is how the component builds this
 * factory.
 */
package digital.riag.appsolution.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.network.ConfigApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProvider implements Factory<ConfigApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiProvider create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiProvider(module, retrofitProvider);
  }

  public static ConfigApi provideApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkApi(retrofit));
  }
}
