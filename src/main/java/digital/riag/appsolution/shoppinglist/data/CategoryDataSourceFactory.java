/*
 * Supplies a CategoryLocalDataSource wrapping a CategoriesDao taken from the provider on each
 * get(). Nothing is cached, so each call builds a new data source.
 */
package digital.riag.appsolution.shoppinglist.data;

import dagger.internal.Factory;

import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDao;

import javax.inject.Provider;

public final class CategoryDataSourceFactory implements Factory<CategoryLocalDataSource> {
  public final Provider<CategoriesDao> categoryDaoProvider;

  public CategoryDataSourceFactory(Provider<CategoriesDao> categoryDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryLocalDataSource get() {
    return newInstance(categoryDaoProvider.get());
  }

  public static CategoryDataSourceFactory create(
      Provider<CategoriesDao> categoryDaoProvider) {
    return new CategoryDataSourceFactory(categoryDaoProvider);
  }

  /**
   * Static entry used by get(); it can also be called with a DAO already in hand.
   */
  public static CategoryLocalDataSource newInstance(CategoriesDao categoryDao) {
    return new CategoryLocalDataSource(categoryDao);
  }
}
