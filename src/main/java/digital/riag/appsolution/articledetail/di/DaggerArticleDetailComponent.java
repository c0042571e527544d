package digital.riag.appsolution.articledetail.di;

import android.app.Application;

import androidx.lifecycle.h0;

import dagger.internal.g;

import digital.riag.appsolution.articledetail.data.ArticleDetailApi;
import digital.riag.appsolution.articledetail.data.ArticleDetailFactory;
import digital.riag.appsolution.articledetail.data.ArticleDetailRepository;
import digital.riag.appsolution.articledetail.presentation.ArticleDetailFragment;
import digital.riag.appsolution.articledetail.presentation.ArticleDetailFragment_MembersInjector;
import digital.riag.appsolution.articledetail.presentation.ArticleDetailViewModel;
import digital.riag.appsolution.articledetail.presentation.ArticleDetailViewModelFactory;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.mapper.AdditionalInfoMapper;
import digital.riag.appsolution.common.mapper.ArticleDetailMapper;
import digital.riag.appsolution.common.mapper.BadgesMapper;
import digital.riag.appsolution.common.mapper.CompositeMapperFactory;
import digital.riag.appsolution.common.mapper.DefaultMapperFactory;
import digital.riag.appsolution.common.mapper.ModelMapperFactory;
import digital.riag.appsolution.common.mapper.PairMapperFactory;
import digital.riag.appsolution.common.mapper.SimpleMapperFactory;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;

import java.util.Map;

import javax.inject.a;

import retrofit2.t;

/**
 * Get a builder from here, set the app component on it, then call build.
 */
public final class DaggerArticleDetailComponent {
    public static ArticleDetailComponentBuilder builder() {
        return new ArticleDetailComponentBuilder();
    }

    /**
     * Holds the provider graph for one article-detail component. Each field is assigned once in
     * initialize and is not reassigned in this class.
     */
    public static final class ArticleDetailComponentImpl implements ArticleDetailComponent {
        public final ArticleDetailComponentImpl self = this;
        public a<t> retrofitProvider;
        public a<ArticleDetailApi> articleRepositoryProvider;
        public a<AdditionalInfoMapper> articleMapperProvider;
        public a<BadgesMapper> itemMapperProvider;
        public a<ArticleDetailMapper> articleDetailMapperProvider;
        public a<ArticleDetailRepository> articleDetailRepositoryProvider;
        public a<ShoppingListRepo> shoppingListProvider;
        public a<ConfigRepository> shoppingDataProvider;
        public a<CartManager> shoppingCartRepositoryProvider;
        public a<Application> applicationProvider;
        public a<ArticleDetailViewModel> presenterProvider;
        public a<Map<Class<? extends h0>, a<h0>>> viewModelProviderMap;
        public a<ViewModelFactory> viewModelFactoryProvider;

        public ArticleDetailComponentImpl(ArticleDetailModule articleDetailModuleParam, CommonComponent appComponentParam) {

            initialize(articleDetailModuleParam, appComponentParam);
        }

        /**
         * Order matters. Each provider is created after every provider it is given. Moving a line
         * above one of its inputs would pass a still-null field into the factory.
         */
        public final void initialize(final ArticleDetailModule articleDetailModuleParam,
                                     final CommonComponent appComponentParam) {
            this.retrofitProvider = new RetrofitProvider(appComponentParam);
            // Only this provider and viewModelFactoryProvider go through dagger.internal.c.a. Keep
            // that when rewiring either one.
            this.articleRepositoryProvider =
                    dagger.internal.c.a(ArticleRepositoryFactory.create(articleDetailModuleParam, retrofitProvider));
            this.articleMapperProvider =
                    ModelMapperFactory.create(DefaultMapperFactory.getInstance());
            this.itemMapperProvider =
                    PairMapperFactory.create(
                            DefaultMapperFactory.getInstance(), SimpleMapperFactory.getInstance());
            // The composite mapper takes the model mapper and the pair mapper, so both must be
            // assigned above this line.
            this.articleDetailMapperProvider =
                    CompositeMapperFactory.create(
                            DefaultMapperFactory.getInstance(),
                            SimpleMapperFactory.getInstance(),
                            articleMapperProvider,
                            itemMapperProvider);
            this.articleDetailRepositoryProvider =
                    ArticleDetailFactory.create(articleRepositoryProvider, articleDetailMapperProvider);
            // These five providers hold no value of their own. Each get reads through to the app
            // component.
            this.shoppingListProvider = new ShoppingListProvider(appComponentParam);
            this.shoppingDataProvider = new ShoppingDataProvider(appComponentParam);
            this.shoppingCartRepositoryProvider = new ShoppingCartRepositoryProvider(appComponentParam);
            this.applicationProvider = new ApplicationProvider(appComponentParam);
            // Takes five providers in a fixed order that matches
            // ArticleDetailViewModelFactory.create. Reordering them here would pass a provider to
            // the wrong parameter.
            this.presenterProvider =
                    ArticleDetailViewModelFactory.create(
                            articleDetailRepositoryProvider,
                            shoppingListProvider,
                            shoppingDataProvider,
                            shoppingCartRepositoryProvider,
                            applicationProvider);
            // ArticleDetailViewModel.class is the only key in this map. Any other view model needs
            // its own entry here. The raw cast lets the typed presenter provider be stored under
            // the map's value type.
            this.viewModelProviderMap =
                    dagger.internal.f
                            .<Class<? extends h0>, h0>b(1)
                            .c(
                                    ArticleDetailViewModel.class,
                                    (a) presenterProvider)
                            .b();
            this.viewModelFactoryProvider =
                    dagger.internal.c.a(ViewModelFactoryProvider.create(viewModelProviderMap));
        }

        /**
         * Sets only the view model factory field. The fragment receives nothing else from this
         * component.
         */
        @Override
        public void inject(ArticleDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Returns the same instance it was given, so the call can be chained.
         */
        public final ArticleDetailFragment injectFragment(ArticleDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Each nested provider keeps a reference to the app component and calls its getter on
         * every get, so values come from there.
         */
        public static final class ApplicationProvider implements a<Application> {
            public final CommonComponent appComponent;

            public ApplicationProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return g.d(appComponent.getApplication());
            }
        }

        public static final class ShoppingCartRepositoryProvider implements a<CartManager> {
            public final CommonComponent appComponent;

            public ShoppingCartRepositoryProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CartManager get() {
                return g.d(appComponent.getCartDataSource());
            }
        }

        public static final class ShoppingDataProvider implements a<ConfigRepository> {
            public final CommonComponent appComponent;

            public ShoppingDataProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigRepository get() {
                return g.d(appComponent.getConfig());
            }
        }

        public static final class ShoppingListProvider implements a<ShoppingListRepo> {
            public final CommonComponent appComponent;

            public ShoppingListProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ShoppingListRepo get() {
                return g.d(appComponent.getShoppingListComponent());
            }
        }

        public static final class RetrofitProvider implements a<t> {
            public final CommonComponent appComponent;

            public RetrofitProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public t get() {
                return g.d(appComponent.getRetrofit());
            }
        }
    }

    /**
     * The module may be left unset, and build then creates a default one. The app component has no
     * default.
     */
    public static final class ArticleDetailComponentBuilder {
        public ArticleDetailModule articleDetailModule;
        public CommonComponent appComponent;

        public ArticleDetailComponentBuilder() {}

        /**
         * Returns this so the setter can be chained before build.
         */
        public ArticleDetailComponentBuilder setAppComponent(CommonComponent appComponent) {
            this.appComponent = g.b(appComponent);
            return this;
        }

        /**
         * Each call returns a new component. After the first call, the module is kept and shared
         * by later builds.
         */
        public ArticleDetailComponent build() {
            if (articleDetailModule == null) {
                this.articleDetailModule = new ArticleDetailModule();
            }
            g.a(appComponent, CommonComponent.class);
            return new ArticleDetailComponentImpl(articleDetailModule, appComponent);
        }
    }
}
