/*
 * Creates an OrderPlasticCardViewModel from a repo, a Labeled value and an AppAccountManager, each
 * pulled from its provider when get() runs. Every get() therefore yields a new view model built
 * with whatever the providers return at that moment.
 */
package digital.riag.appsolution.orderplasticcard.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.common.Labeled;
import digital.riag.appsolution.library.user.AppAccountManager;
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardRepo;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<OrderPlasticCardViewModel> {
  public final Provider<OrderPlasticCardRepo> dataSourceProvider;

  public final Provider<Labeled> commonProvider;

  public final Provider<AppAccountManager> userProvider;

  public PresenterFactory(Provider<OrderPlasticCardRepo> dataSourceProvider,
      Provider<Labeled> commonProvider, Provider<AppAccountManager> userProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commonProvider = commonProvider;
    this.userProvider = userProvider;
  }

  @Override
  public OrderPlasticCardViewModel get() {
    // Providers are read in constructor-argument order (repo, Labeled, user), and one that throws
    // stops construction.
    return newInstance(dataSourceProvider.get(), commonProvider.get(), userProvider.get());
  }

  public static PresenterFactory create(
      Provider<OrderPlasticCardRepo> dataSourceProvider,
      Provider<Labeled> commonProvider, Provider<AppAccountManager> userProvider) {
    return new PresenterFactory(dataSourceProvider, commonProvider, userProvider);
  }

  /**
   * Static so that callers who already hold the three values can skip the providers.
   */
  public static OrderPlasticCardViewModel newInstance(OrderPlasticCardRepo dataSource,
      Labeled common, AppAccountManager user) {
    return new OrderPlasticCardViewModel(dataSource, common, user);
  }
}
