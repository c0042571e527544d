/*
 * Builds SearchViewModel instances for dependency injection. create and the constructor only keep
 * the two providers. get then reads one ShoppingListConfigRepo and one ShoppingListRepo from them
 * and passes both to newInstance, which calls the SearchViewModel constructor. Nothing is fetched
 * from a provider until get runs.
 */
package digital.riag.appsolution.shoppinglist.presentation.search;

import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo;

import javax.inject.Provider;

// Dagger factory that creates SearchViewModel instances.
public final class SearchViewModelFactory implements dagger.internal.Factory<SearchViewModel> {
  public final Provider<ShoppingListConfigRepo> repositoryProvider;

  public final Provider<ShoppingListRepo> commonConfigProvider;

  public SearchViewModelFactory(
      Provider<ShoppingListConfigRepo> repositoryProvider,
      Provider<ShoppingListRepo> commonConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonConfigProvider = commonConfigProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are asked again on every call, and each call builds a new SearchViewModel.
    return newInstance(repositoryProvider.get(), commonConfigProvider.get());
  }

  public static SearchViewModelFactory create(
      Provider<ShoppingListConfigRepo> repositoryProvider,
      Provider<ShoppingListRepo> commonConfigProvider) {
    return new SearchViewModelFactory(repositoryProvider, commonConfigProvider);
  }

  public static SearchViewModel newInstance(ShoppingListConfigRepo repository, ShoppingListRepo commonConfig) {
    return new SearchViewModel(repository, commonConfig);
  }
}
