/*
 * Creates CategoriesViewModel instances from a ShoppingListConfigRepo and a ShoppingListRepo,
 * reading each from its provider only when get() runs. Unlike ShoppingListViewModelFactory, the
 * config repo comes first here, matching the CategoriesViewModel constructor. ShoppingListDagger
 * passes repository and then shoppingList in that order.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories;

import dagger.internal.Factory;

import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo;

import javax.inject.Provider;

public final class CategoriesViewModelFactory implements Factory<CategoriesViewModel> {
  public final Provider<ShoppingListConfigRepo> configRepositoryProvider;

  public final Provider<ShoppingListRepo> shoppingListRepositoryProvider;

  public CategoriesViewModelFactory(Provider<ShoppingListConfigRepo> configRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  public static CategoriesViewModelFactory create(
      Provider<ShoppingListConfigRepo> configRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListRepositoryProvider) {
    return new CategoriesViewModelFactory(configRepositoryProvider, shoppingListRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(ShoppingListConfigRepo configRepository,
      ShoppingListRepo shoppingListRepository) {
    return new CategoriesViewModel(configRepository, shoppingListRepository);
  }

  @Override
  public CategoriesViewModel get() {
    // Nothing is cached: two get() calls return two distinct view models, though with
    // ShoppingListDagger's wiring both receive the same cached config repo.
    return newInstance(configRepositoryProvider.get(), shoppingListRepositoryProvider.get());
  }
}
