/*
 * Builds the OrderPlasticCardApi by passing a Retrofit taken from the provider to the module's
 * provideOrderPlasticCardApi. The static provideRepository does that call and the null check, and
 * get() only supplies the current Retrofit.
 */
package digital.riag.appsolution.orderplasticcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderPlasticCardRepositoryFactory implements Factory<OrderPlasticCardApi> {
  public final OrderPlasticCardApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public OrderPlasticCardRepositoryFactory(OrderPlasticCardApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderPlasticCardApi get() {
    // Fetches Retrofit on each call; in DaggerOrderPlasticCardComponent this factory sits inside
    // DoubleCheck, so there it runs once.
    return provideRepository(module, retrofitProvider.get());
  }

  public static OrderPlasticCardRepositoryFactory create(OrderPlasticCardApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderPlasticCardRepositoryFactory(module, retrofitProvider);
  }

  /**
   * The module builds the API from the given Retrofit; Preconditions.checkNotNullFromProvides rejects a null return from the module
   * method.
   */
  public static OrderPlasticCardApi provideRepository(OrderPlasticCardApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPlasticCardApi(retrofit));
  }
}
