package digital.riag.appsolution.orderplasticcard.di;

import dagger.internal.Factory;
import dagger.internal.g;

import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardApi;

import javax.inject.Provider;

import retrofit2.t;

/**
 * Factory for the plastic card API; it asks the Retrofit provider again on each get().
 */
public final class OrderPlasticCardRepositoryFactory implements Factory<OrderPlasticCardApi> {
  public final OrderPlasticCardApiModule module;

  public final Provider<t> retrofitProvider;

  public OrderPlasticCardRepositoryFactory(OrderPlasticCardApiModule module,
      Provider<t> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderPlasticCardApi get() {
    return provideRepository(module, retrofitProvider.get());
  }

  public static OrderPlasticCardRepositoryFactory create(OrderPlasticCardApiModule module,
      Provider<t> retrofitProvider) {
    return new OrderPlasticCardRepositoryFactory(module, retrofitProvider);
  }

  /**
   * The module builds the API from the given Retrofit; g.e rejects a null return from the module
   * method.
   */
  public static OrderPlasticCardApi provideRepository(OrderPlasticCardApiModule instance,
      t retrofit) {
    return g.e(instance.provideOrderPlasticCardApi(retrofit));
  }
}
