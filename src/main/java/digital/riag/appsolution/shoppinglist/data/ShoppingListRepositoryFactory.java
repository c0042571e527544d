/*
 * Assembles a ShoppingListConfigRepo from five collaborators: the network API, the category local
 * data source, the search-suggestions store and two category mappers. Each is held as a provider
 * and resolved only when get() runs, then passed to newInstance, which calls the repo constructor.
 * No repo is kept, so each get() builds a new one. Whether its parts are shared depends on how
 * each provider is scoped.
 */
package digital.riag.appsolution.shoppinglist.data;

import dagger.internal.Factory;

import digital.riag.appsolution.shoppinglist.data.mapper.CategoryDtoToEntityMapper;
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryEntityToDtoMapper;
import digital.riag.appsolution.shoppinglist.network.ShoppingListApi;

import javax.inject.Provider;

public final class ShoppingListRepositoryFactory implements Factory<ShoppingListConfigRepo> {
  public final Provider<ShoppingListApi> networkApiProvider;

  public final Provider<CategoryLocalDataSource> categoryDataSourceProvider;

  public final Provider<SearchSuggestionsLocalDataSource> preferencesProvider;

  public final Provider<CategoryEntityToDtoMapper> itemMapperProvider;

  public final Provider<CategoryDtoToEntityMapper> categoryMapperProvider;

  public ShoppingListRepositoryFactory(Provider<ShoppingListApi> networkApiProvider,
      Provider<CategoryLocalDataSource> categoryDataSourceProvider,
      Provider<SearchSuggestionsLocalDataSource> preferencesProvider,
      Provider<CategoryEntityToDtoMapper> itemMapperProvider,
      Provider<CategoryDtoToEntityMapper> categoryMapperProvider) {
    this.networkApiProvider = networkApiProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public ShoppingListConfigRepo get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not called and no repo is built.
    return newInstance(networkApiProvider.get(), categoryDataSourceProvider.get(), preferencesProvider.get(), itemMapperProvider.get(), categoryMapperProvider.get());
  }

  public static ShoppingListRepositoryFactory create(
      Provider<ShoppingListApi> networkApiProvider,
      Provider<CategoryLocalDataSource> categoryDataSourceProvider,
      Provider<SearchSuggestionsLocalDataSource> preferencesProvider,
      Provider<CategoryEntityToDtoMapper> itemMapperProvider,
      Provider<CategoryDtoToEntityMapper> categoryMapperProvider) {
    return new ShoppingListRepositoryFactory(networkApiProvider, categoryDataSourceProvider, preferencesProvider, itemMapperProvider, categoryMapperProvider);
  }

  /**
   * Argument order must match the ShoppingListConfigRepo constructor: the
   * CategoryEntityToDtoMapper, named itemMapper, comes before the CategoryDtoToEntityMapper, named
   * categoryMapper.
   */
  public static ShoppingListConfigRepo newInstance(ShoppingListApi networkApi,
      CategoryLocalDataSource categoryDataSource,
      SearchSuggestionsLocalDataSource preferences, CategoryEntityToDtoMapper itemMapper,
      CategoryDtoToEntityMapper categoryMapper) {
    return new ShoppingListConfigRepo(networkApi, categoryDataSource, preferences, itemMapper, categoryMapper);
  }
}
