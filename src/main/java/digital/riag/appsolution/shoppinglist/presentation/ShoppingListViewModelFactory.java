/*
 * Builds ShoppingListViewModel from a ShoppingListRepo and a ShoppingListConfigRepo, taking both
 * from their providers at each get() and passing them to the constructor through newInstance. No
 * instance is kept, so every get() returns a new view model. In ShoppingListDagger the config repo
 * provider is cached, so successive view models share one repo.
 */
package digital.riag.appsolution.shoppinglist.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo;

import javax.inject.Provider;

public final class ShoppingListViewModelFactory implements Factory<ShoppingListViewModel> {
  public final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public final Provider<ShoppingListConfigRepo> configRepositoryProvider;

  public ShoppingListViewModelFactory(Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListConfigRepo> configRepositoryProvider) {
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ShoppingListViewModelFactory create(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListConfigRepo> configRepositoryProvider) {
    return new ShoppingListViewModelFactory(shoppingListRepoProvider, configRepositoryProvider);
  }

  /**
   * The argument order matches the ShoppingListViewModel constructor: ShoppingListRepo first,
   * config repo second.
   */
  public static ShoppingListViewModel newInstance(ShoppingListRepo shoppingListRepo,
      ShoppingListConfigRepo configRepository) {
    return new ShoppingListViewModel(shoppingListRepo, configRepository);
  }

  @Override
  public ShoppingListViewModel get() {
    return newInstance(shoppingListRepoProvider.get(), configRepositoryProvider.get());
  }
}
