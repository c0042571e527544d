/*
 * Dagger factory for ArticleDetailViewModel. It holds providers for the article repository,
 * shopping list, config repository, cart manager and Application. On each get() it resolves all
 * five and passes them to the view-model constructor in that order. The static newInstance lets
 * code that already holds the instances build the view model without providers. Nothing is cached
 * here, so each get() yields a new view model with fresh provider lookups.
 */
package digital.riag.appsolution.articledetail.presentation;

import android.app.Application;

import digital.riag.appsolution.articledetail.data.ArticleDetailRepository;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import javax.inject.Provider;

public final class ArticleDetailViewModelFactory implements dagger.internal.Factory<ArticleDetailViewModel> {
    public final Provider<ArticleDetailRepository> articleDetailRepositoryProvider;

    public final Provider<ShoppingListRepo> shoppingListProvider;

    public final Provider<ConfigRepository> shoppingDataProvider;

    public final Provider<CartManager> shoppingCartRepositoryProvider;

    public final Provider<Application> applicationProvider;

    public ArticleDetailViewModelFactory(
            Provider<ArticleDetailRepository> articleDetailRepositoryProvider,
            Provider<ShoppingListRepo> shoppingListProvider,
            Provider<ConfigRepository> shoppingDataProvider,
            Provider<CartManager> shoppingCartRepositoryProvider,
            Provider<Application> applicationProvider) {
        this.articleDetailRepositoryProvider = articleDetailRepositoryProvider;
        this.shoppingListProvider = shoppingListProvider;
        this.shoppingDataProvider = shoppingDataProvider;
        this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor. The component uses it to create the view-model provider that it
     * places in the ViewModel map.
     */
    public static ArticleDetailViewModelFactory create(
            Provider<ArticleDetailRepository> articleDetailRepositoryProvider,
            Provider<ShoppingListRepo> shoppingListProvider,
            Provider<ConfigRepository> shoppingDataProvider,
            Provider<CartManager> shoppingCartRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new ArticleDetailViewModelFactory(
                articleDetailRepositoryProvider,
                shoppingListProvider,
                shoppingDataProvider,
                shoppingCartRepositoryProvider,
                applicationProvider);
    }

    /**
     * The argument order matches the ArticleDetailViewModel constructor: repository, shopping
     * list, config, cart, then the Application as the context argument. Reordering the parameters
     * without the constructor would pass objects into the wrong slots wherever the types allow it.
     */
    public static ArticleDetailViewModel newInstance(
            ArticleDetailRepository articleDetailRepo,
            ShoppingListRepo shoppingListRepo,
            ConfigRepository configRepo,
            CartManager cartManager,
            Application context) {
        return new ArticleDetailViewModel(
                articleDetailRepo, shoppingListRepo, configRepo, cartManager, context);
    }

    /**
     * The providers are read left to right before the constructor runs. If any of them throws, for
     * example a parent-component adapter that got null, no view model is created.
     */
    @Override
    public ArticleDetailViewModel get() {
        return newInstance(
                articleDetailRepositoryProvider.get(),
                shoppingListProvider.get(),
                shoppingDataProvider.get(),
                shoppingCartRepositoryProvider.get(),
                applicationProvider.get());
    }
}
