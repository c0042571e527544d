/*
 * Builds an OrderPlasticCardRepo from an OrderPlasticCardApi. The provider is kept at
 * construction, and every get() resolves it and calls newInstance, which builds a new repository;
 * nothing is cached here.
 */
package digital.riag.appsolution.orderplasticcard.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPlasticCardDataFactory implements Factory<OrderPlasticCardRepo> {
  public final Provider<OrderPlasticCardApi> orderPlasticCardApiProvider;

  public OrderPlasticCardDataFactory(Provider<OrderPlasticCardApi> orderPlasticCardApiProvider) {
    this.orderPlasticCardApiProvider = orderPlasticCardApiProvider;
  }

  public static OrderPlasticCardDataFactory create(
      Provider<OrderPlasticCardApi> orderPlasticCardApiProvider) {
    return new OrderPlasticCardDataFactory(orderPlasticCardApiProvider);
  }

  /**
   * Direct path for callers that already hold the API, with no provider involved.
   */
  public static OrderPlasticCardRepo newInstance(OrderPlasticCardApi orderPlasticCardApi) {
    return new OrderPlasticCardRepo(orderPlasticCardApi);
  }

  @Override
  public OrderPlasticCardRepo get() {
    return newInstance(orderPlasticCardApiProvider.get());
  }
}
