/*
 * Builds the article page's object graph on top of a CommonComponent and uses it to fill fields on
 * the article page and filter fragments. The builder requires the common component and creates an
 * ArticlePageApiModule when none is set, then passes both to ArticleComponentImpl. Its initialize
 * links providers in dependency order: Retrofit, API, mappers, repository, the app-level services
 * and finally the view model factory provider. The injection methods read from that finished
 * graph, and the constructor makes sure it exists by running initialize before returning.
 */
package digital.riag.appsolution.articlepage.di;

import android.app.Application;

import dagger.internal.Preconditions;

import digital.riag.appsolution.articlepage.data.ArticlePageRepo;
import digital.riag.appsolution.articlepage.data.ArticlePageRepositoryFactory;
import digital.riag.appsolution.articlepage.data.mapper.ArticlePageMapperFactory;
import digital.riag.appsolution.articlepage.data.mapper.ArticlePageResponseMapper;
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi;
import digital.riag.appsolution.articlepage.presentation.ArticlePageFragment;
import digital.riag.appsolution.articlepage.presentation.ArticlePageInjector;
import digital.riag.appsolution.articlepage.presentation.ArticleViewInjector;
import digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterFragment;
import digital.riag.appsolution.articlepage.presentation.filter.ArticleFilterInjector;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.mapper.DefaultMapperFactory;
import digital.riag.appsolution.common.mapper.ArticleMapper;
import digital.riag.appsolution.common.mapper.MapperGroupFactory;
import digital.riag.appsolution.common.mapper.BadgesMapper;
import digital.riag.appsolution.common.mapper.PairMapperFactory;
import digital.riag.appsolution.common.mapper.SimpleMapperFactory;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerArticlePageComponent {
  public static ArticleComponentBuilder builder() {
    return new ArticleComponentBuilder();
  }

  public static final class ArticleComponentBuilder {
    public CommonComponent appDependencies;

    /**
     * build fills this with a new ArticlePageApiModule when it is still null.
     */
    public ArticlePageApiModule module;

    public ArticleComponentBuilder() {
    }

    public ArticleComponentBuilder setAppDependencies(CommonComponent appDependencies) {
      // Rejects null at once, so the failure points at this call rather than at build.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public ArticlePageComponent build() {
      if (module == null) {
        this.module = new ArticlePageApiModule();
      }
      // Throws IllegalStateException naming CommonComponent when setAppDependencies was never
      // called, unlike the module, which has a default.
      Preconditions.checkBuilderRequirement(appDependencies, CommonComponent.class);
      return new ArticleComponentImpl(module, appDependencies);
    }
  }

  public static final class ArticleComponentImpl implements ArticlePageComponent {
    public final CommonComponent appComponent;

    public final ArticleComponentImpl componentInstance = this;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ArticlePageApi> articlePageApiProvider;

    public Provider<BadgesMapper> pairMapperProvider;

    public Provider<ArticleMapper> mapperGroupProvider;

    public Provider<ArticlePageResponseMapper> responseMapperProvider;

    public Provider<ArticlePageRepo> articleRepositoryProvider;

    public Provider<ShoppingListRepo> shoppingListProvider;

    public Provider<CartManager> shoppingCartProvider;

    public Provider<Application> applicationProvider;

    public ArticleFactoryDependencies articleFactoryDependencies;

    /**
     * Holds the single adapter built in initialize; every injection reads it, so both fragment
     * types receive the same ArticlePageComponentFactory instance.
     */
    public Provider<ArticlePageComponentFactory> articleFactoryProvider;

    public ArticleComponentImpl(ArticlePageApiModule module,
        CommonComponent appComponentParam) {

      // appComponent must be assigned before initialize, because the app-level providers created
      // there read this.appComponent, not the parameter.
      this.appComponent = appComponentParam;
      initialize(module, appComponentParam);
    }

    public final void initialize(final ArticlePageApiModule module,
        final CommonComponent appComponentParam) {
      // Order matters: each provider below is built from ones assigned above it, so moving a line
      // above its inputs would hand it a null provider.
      retrofitProvider = new RetrofitProvider(this.appComponent);
      // DoubleCheck caches the first ArticlePageApi produced, so the Retrofit lookup and API
      // creation happen once per component, even with concurrent callers.
      articlePageApiProvider = dagger.internal.DoubleCheck.provider(ArticlePageNetworkModule.create(module, retrofitProvider));
      // Unlike the API, the mapper and repository providers are not wrapped in DoubleCheck, so
      // this component adds no caching to them.
      pairMapperProvider = PairMapperFactory.create(DefaultMapperFactory.create(), SimpleMapperFactory.create());
      // The group mapper receives the pair mapper provider assigned one line above.
      mapperGroupProvider = MapperGroupFactory.create(DefaultMapperFactory.create(), SimpleMapperFactory.create(), pairMapperProvider);
      responseMapperProvider = ArticlePageMapperFactory.create(mapperGroupProvider);
      // The repository combines the cached API provider with both mapper providers.
      articleRepositoryProvider = ArticlePageRepositoryFactory.create(articlePageApiProvider, mapperGroupProvider, responseMapperProvider);
      // These three adapters call CommonComponent on each get, so the shopping list, cart and
      // application come from the app-level graph.
      shoppingListProvider = new ShoppingListProvider(this.appComponent);
      shoppingCartProvider = new CartManagerProvider(this.appComponent);
      applicationProvider = new ApplicationProvider(this.appComponent);
      // Providers, not values, go into the dependencies, so nothing from CommonComponent is
      // fetched until a view model factory is actually created.
      articleFactoryDependencies = ArticleFactoryDependencies.create(articleRepositoryProvider, shoppingListProvider, shoppingCartProvider, applicationProvider);
      articleFactoryProvider = ArticleFactoryProvider.create(articleFactoryDependencies);
    }

    @Override
    public void inject(ArticlePageFragment fragment) {
      injectArticleView(fragment);
    }

    @Override
    public void injectFilter(ArticleFilterFragment fragment) {
      injectFilterView(fragment);
    }

    public final ArticlePageFragment injectArticleView(ArticlePageFragment instance) {
      // The feature flag store is fetched at injection time; a null store throws a
      // NullPointerException instead of leaving the field unset.
      ArticlePageInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagStore()));
      // The fragment gets the factory adapter, not a view model factory, and builds the latter
      // itself from two strings.
      ArticleViewInjector.injectView(instance, articleFactoryProvider.get());
      return instance;
    }

    public final ArticleFilterFragment injectFilterView(ArticleFilterFragment instance) {
      // Same adapter instance as the article fragment receives.
      ArticleFilterInjector.injectComponent(instance, articleFactoryProvider.get());
      return instance;
    }

    /**
     * Each nested provider reads one CommonComponent getter on every get and throws a
     * NullPointerException when that getter returns null.
     */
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

    public static final class CartManagerProvider implements Provider<CartManager> {
      public final CommonComponent appComponent;

      public CartManagerProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CartManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCartDataSource());
      }
    }

    /**
     * Only read through the DoubleCheck-wrapped API provider, so Retrofit is requested once per
     * component in normal use.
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
  }
}
