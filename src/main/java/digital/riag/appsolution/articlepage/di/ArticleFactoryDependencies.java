/*
 * Holds providers for the article repository, shopping list, cart manager and application, and
 * turns them into an ArticlePageViewModelFactory on demand. The component builds one instance
 * through create. Each createInstance call then takes a value from every provider and hands them,
 * with the two caller-supplied strings, to newInstance, which calls the factory constructor.
 */
package digital.riag.appsolution.articlepage.di;

import android.app.Application;

import digital.riag.appsolution.articlepage.data.ArticlePageRepo;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import javax.inject.Provider;

public final class ArticleFactoryDependencies {
  /**
   * Providers are stored rather than values, so nothing is requested from them until
   * createInstance runs.
   */
  public final Provider<ArticlePageRepo> articleRepositoryProvider;

  public final Provider<ShoppingListRepo> shoppingListProvider;

  public final Provider<CartManager> shoppingCartProvider;

  public final Provider<Application> applicationProvider;

  public ArticleFactoryDependencies(Provider<ArticlePageRepo> articleRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListProvider, Provider<CartManager> shoppingCartProvider,
      Provider<Application> applicationProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.shoppingListProvider = shoppingListProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ArticleFactoryDependencies create(Provider<ArticlePageRepo> articleRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListProvider, Provider<CartManager> shoppingCartProvider,
      Provider<Application> applicationProvider) {
    return new ArticleFactoryDependencies(articleRepositoryProvider, shoppingListProvider, shoppingCartProvider, applicationProvider);
  }

  /**
   * Static, so plain values can be passed without providers; the two strings go through in order
   * as the factory's last two constructor arguments.
   */
  public static ArticlePageViewModelFactory newInstance(ArticlePageRepo articleRepository,
      ShoppingListRepo shoppingList, CartManager shoppingCart, Application application,
      String firstArgument, String secondArgument) {
    return new ArticlePageViewModelFactory(articleRepository, shoppingList, shoppingCart, application, firstArgument, secondArgument);
  }

  /**
   * Calls get on all four providers, in field order, before construction; an exception from any
   * provider stops creation and no factory is returned.
   */
  public ArticlePageViewModelFactory createInstance(String firstArgument, String secondArgument) {
    return newInstance(articleRepositoryProvider.get(), shoppingListProvider.get(), shoppingCartProvider.get(), applicationProvider.get(), firstArgument, secondArgument);
  }
}
