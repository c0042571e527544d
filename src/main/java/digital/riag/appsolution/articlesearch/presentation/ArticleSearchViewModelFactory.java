/*
 * Creates ArticleSearchViewModel instances from four providers: the article page repository, the
 * shopping list, the cart manager and the Application. get resolves each provider and passes the
 * results to newInstance. The static create and newInstance methods let callers build the factory
 * or the ViewModel without calling the constructors.
 */
package digital.riag.appsolution.articlesearch.presentation;

import android.app.Application;

import dagger.internal.Factory;

import digital.riag.appsolution.articlepage.data.ArticlePageRepo;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import javax.inject.Provider;

public final class ArticleSearchViewModelFactory implements Factory<ArticleSearchViewModel> {
  public final Provider<ArticlePageRepo> articleRepositoryProvider;

  public final Provider<ShoppingListRepo> shoppingListProvider;

  public final Provider<CartManager> shoppingCartProvider;

  public final Provider<Application> applicationProvider;

  public ArticleSearchViewModelFactory(
      Provider<ArticlePageRepo> articleRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListProvider, Provider<CartManager> shoppingCartProvider,
      Provider<Application> applicationProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleSearchViewModel get() {
    // Resolves all four providers on every call, so each get returns a new ViewModel, and a
    // failing provider stops creation.
    return newInstance(articleRepositoryProvider.get(), shoppingListProvider.get(), shoppingCartProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ArticleSearchViewModelFactory create(
      Provider<ArticlePageRepo> articleRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListProvider, Provider<CartManager> shoppingCartProvider,
      Provider<Application> applicationProvider) {
    return new ArticleSearchViewModelFactory(articleRepositoryProvider, shoppingListProvider, shoppingCartProvider, applicationProvider);
  }

  /**
   * Builds the ViewModel from already resolved values, with the arguments in the same order as the
   * constructor.
   */
  public static ArticleSearchViewModel newInstance(ArticlePageRepo articleRepository,
      ShoppingListRepo shoppingList, CartManager shoppingCart, Application application) {
    return new ArticleSearchViewModel(articleRepository, shoppingList, shoppingCart, application);
  }
}
