/*
 * Wires the article search feature's object graph from a CommonComponent and an
 * ArticlePageApiModule. The builder checks that a CommonComponent was supplied and creates a
 * default module when none was set. The component implementation then builds a chain of providers,
 * from Retrofit through the API, the mappers and the repository to the ViewModel and its factory.
 * Fragment injection reads the feature-flag store from the app component and a shared
 * ViewModelFactory from that chain. Retrofit, the shopping list, the cart and the Application are
 * all drawn from the app component.
 */
package digital.riag.appsolution.articlesearch.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.articlepage.data.ArticlePageRepo;
import digital.riag.appsolution.articlepage.data.ArticlePageRepositoryFactory;
import digital.riag.appsolution.articlepage.data.mapper.ArticlePageMapperFactory;
import digital.riag.appsolution.articlepage.data.mapper.ArticlePageResponseMapper;
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi;
import digital.riag.appsolution.articlepage.di.ArticlePageApiModule;
import digital.riag.appsolution.articlepage.di.ArticlePageNetworkModule;
import digital.riag.appsolution.articlepage.presentation.ArticlePageInjector;
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchFragment;
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchInjector;
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchViewModel;
import digital.riag.appsolution.articlesearch.presentation.ArticleSearchViewModelFactory;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.mapper.ArticleMapper;
import digital.riag.appsolution.common.mapper.BadgesMapper;
import digital.riag.appsolution.common.mapper.DefaultMapperFactory;
import digital.riag.appsolution.common.mapper.MapperGroupFactory;
import digital.riag.appsolution.common.mapper.PairMapperFactory;
import digital.riag.appsolution.common.mapper.SimpleMapperFactory;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerArticleSearchComponent {

   /**
    * Each call returns a fresh builder with no component or module set.
    */
   public static ArticleSearchComponentBuilder builder ( ) {
    return new ArticleSearchComponentBuilder();
  }

  /**
   * Provider fields are assigned once in initialize and kept for the component's lifetime, so
   * every injection from one instance shares the same cached singletons.
   */
  public static final class ArticleSearchComponentImpl implements ArticleSearchComponent {
    public final CommonComponent appComponent;

    public final ArticleSearchComponentImpl self = this;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ArticlePageApi> networkServiceProvider;

    public Provider<BadgesMapper> articleMapperProvider;

    public Provider<ArticlePageResponseMapper> articleDataMapperProvider;

    public Provider<ArticleMapper> responseMapperProvider;

    public Provider<ArticlePageRepo> articleRepositoryProvider;

    public Provider<ShoppingListRepo> shoppingListProvider;

    public Provider<CartManager> shoppingCartProvider;

    public Provider<Application> applicationProvider;

    public Provider<ArticleSearchViewModel> viewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public ArticleSearchComponentImpl(ArticlePageApiModule articlePageModule,
                               CommonComponent appComponentParam) {
      this.appComponent = appComponentParam;

      // Runs after appComponent is stored, so every provider below is wired before the constructor
      // returns.
      initialize(articlePageModule, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ArticlePageApiModule articlePageModule,
        final CommonComponent appComponentParam) {
      // Reads Retrofit from the app component on each get rather than holding one.
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      // DoubleCheck caches the first API instance, so this component creates ArticlePageApi at
      // most once.
      this.networkServiceProvider =
          DoubleCheck.provider(ArticlePageNetworkModule.create(articlePageModule , retrofitProvider ));
      // Providers are assigned in dependency order: each line passes fields set above it, and
      // moving a line earlier would hand a null provider to its factory.
      this.articleMapperProvider = PairMapperFactory.create(DefaultMapperFactory.create(), SimpleMapperFactory.create());
      this.responseMapperProvider = MapperGroupFactory.create(DefaultMapperFactory.create(),SimpleMapperFactory.create(), articleMapperProvider);
      this.articleDataMapperProvider = ArticlePageMapperFactory.create(responseMapperProvider);
      // Not wrapped in DoubleCheck, so no caching is added at this level for the repository.
      this.articleRepositoryProvider = ArticlePageRepositoryFactory.create(networkServiceProvider, responseMapperProvider, articleDataMapperProvider);
      this.shoppingListProvider = new ShoppingListProvider(appComponentParam);
      this.shoppingCartProvider = new ShoppingCartProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Each get builds a new ArticleSearchViewModel from freshly resolved dependencies, because
      // ArticleSearchViewModelFactory.get calls newInstance every time.
      this.viewModelProvider = ArticleSearchViewModelFactory.create(articleRepositoryProvider, shoppingListProvider, shoppingCartProvider, applicationProvider);
      // A one-entry map keyed by ArticleSearchViewModel.class; the raw Provider cast lets a typed
      // provider fit the map's Provider<ViewModel> values.
      this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ArticleSearchViewModel.class, (Provider) viewModelProvider).build();
      // Cached with DoubleCheck, so all fragments injected by this component receive the same
      // ViewModelFactory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMap));
    }

    @Override
    public void inject(ArticleSearchFragment articleSearchFragment) {
      injectArticleSearchFragment(articleSearchFragment);
    }

    public final ArticleSearchFragment injectArticleSearchFragment(ArticleSearchFragment instance) {
      // checkNotNullFromComponent throws if the app component returns a null feature-flag store,
      // so injection stops before the view-model factory is set.
      ArticlePageInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagStore()));
      ArticleSearchInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts a getter on the app component to a Provider; the getter is called again on each get.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
      public final CommonComponent appComponent;

      public RetrofitProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }

    public static final class ShoppingListProvider implements Provider<ShoppingListRepo> {
      public final CommonComponent appComponent;

      public ShoppingListProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShoppingListRepo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getShoppingListComponent());
      }
    }

    public static final class ShoppingCartProvider implements Provider<CartManager> {
      public final CommonComponent appComponent;

      public ShoppingCartProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CartManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCartDataSource());
      }
    }

    public static final class ApplicationProvider implements Provider<Application> {
      public final CommonComponent appComponent;

      public ApplicationProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getApplication());
      }
    }
  }

  /**
   * Collects build inputs; only appComponent is required, and articlePageModule has no setter, so
   * build always falls back to its default.
   */
  public static final class ArticleSearchComponentBuilder {
    public CommonComponent appComponent;

    public ArticlePageApiModule articlePageModule;

    public ArticleSearchComponentBuilder() {
    }

    public ArticleSearchComponentBuilder appComponent(CommonComponent appComponent) {
      // Rejects a null component immediately instead of failing later at build.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public ArticleSearchComponent build() {
      // A default module is created whenever none was set, so this input never blocks build.
      if (articlePageModule == null) {
        this.articlePageModule = new ArticlePageApiModule();
      }
      // Throws IllegalStateException naming CommonComponent when appComponent was never supplied.
      checkBuilderRequirement(appComponent, CommonComponent.class);
      return new ArticleSearchComponentImpl(articlePageModule, appComponent);
    }
  }
}
