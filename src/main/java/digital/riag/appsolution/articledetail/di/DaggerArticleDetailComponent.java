/*
 * Assembles the article-detail object graph for Dagger and injects it into ArticleDetailFragment.
 * The builder takes a required CommonComponent and creates an ArticleDetailModule by default. The
 * component impl then wires every provider in initialize. Retrofit, Application, the cart, the
 * config store and the shopping list come from the parent component, while the mappers are
 * composed locally and ArticleDetailViewModelFactory combines them. The view-model provider goes
 * into a class-keyed map that ViewModelFactoryProvider wraps, so the fragment receives one
 * ViewModelFactory rather than the view model itself. Only the API and the ViewModelFactory are
 * wrapped in DoubleCheck, so each of those two is created at most once per component.
 */
package digital.riag.appsolution.articledetail.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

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

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point. Call builder(), then setAppComponent(...), then build(), and pass the fragment to
 * inject.
 */
public final class DaggerArticleDetailComponent {
    public static ArticleDetailComponentBuilder builder() {
        return new ArticleDetailComponentBuilder();
    }

    /**
     * Holds every provider as a field. The fields are filled once by initialize in the constructor
     * and are only read after that.
     */
    public static final class ArticleDetailComponentImpl implements ArticleDetailComponent {
        public final ArticleDetailComponentImpl self = this;
        public Provider<Retrofit> retrofitProvider;
        public Provider<ArticleDetailApi> articleRepositoryProvider;
        public Provider<AdditionalInfoMapper> articleMapperProvider;
        public Provider<BadgesMapper> itemMapperProvider;
        public Provider<ArticleDetailMapper> articleDetailMapperProvider;
        public Provider<ArticleDetailRepository> articleDetailRepositoryProvider;
        public Provider<ShoppingListRepo> shoppingListProvider;
        public Provider<ConfigRepository> shoppingDataProvider;
        public Provider<CartManager> shoppingCartRepositoryProvider;
        public Provider<Application> applicationProvider;
        public Provider<ArticleDetailViewModel> presenterProvider;
        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        public ArticleDetailComponentImpl(ArticleDetailModule articleDetailModuleParam, CommonComponent appComponentParam) {

            initialize(articleDetailModuleParam, appComponentParam);
        }

        /**
         * Order matters here, because each assignment reads fields set earlier. For example,
         * articleDetailMapperProvider needs articleMapperProvider and itemMapperProvider to be
         * assigned already. Moving a line above its inputs would capture null and fail later, on
         * get().
         */
        public final void initialize(final ArticleDetailModule articleDetailModuleParam,
                                     final CommonComponent appComponentParam) {
            this.retrofitProvider = new RetrofitProvider(appComponentParam);
            // DoubleCheck makes the API a per-component singleton. The first get() calls the
            // module with the Retrofit from the parent, and every later get() returns that same
            // object.
            this.articleRepositoryProvider =
                    dagger.internal.DoubleCheck.provider(ArticleRepositoryFactory.create(articleDetailModuleParam, retrofitProvider));
            // Mapper chain: the default and simple mapper factories feed both the model mapper and
            // the pair mapper. All four then feed CompositeMapperFactory, which supplies the
            // ArticleDetailMapper the repository uses.
            this.articleMapperProvider =
                    ModelMapperFactory.create(DefaultMapperFactory.create());
            this.itemMapperProvider =
                    PairMapperFactory.create(
                            DefaultMapperFactory.create(), SimpleMapperFactory.create());
            this.articleDetailMapperProvider =
                    CompositeMapperFactory.create(
                            DefaultMapperFactory.create(),
                            SimpleMapperFactory.create(),
                            articleMapperProvider,
                            itemMapperProvider);
            // The repository combines the cached API with the composite mapper.
            this.articleDetailRepositoryProvider =
                    ArticleDetailFactory.create(articleRepositoryProvider, articleDetailMapperProvider);
            // These four adapters read the parent component on each get(). The config repository
            // comes from getPermissionsStore and the shopping list from getShoppingListComponent.
            this.shoppingListProvider = new ShoppingListProvider(appComponentParam);
            this.shoppingDataProvider = new ShoppingDataProvider(appComponentParam);
            this.shoppingCartRepositoryProvider = new ShoppingCartRepositoryProvider(appComponentParam);
            this.applicationProvider = new ApplicationProvider(appComponentParam);
            // This provider is not cached, so each get() builds a new ArticleDetailViewModel. How
            // often that happens is decided by the ViewModelFactory that holds this provider.
            this.presenterProvider =
                    ArticleDetailViewModelFactory.create(
                            articleDetailRepositoryProvider,
                            shoppingListProvider,
                            shoppingDataProvider,
                            shoppingCartRepositoryProvider,
                            applicationProvider);
            // Builds a map sized for one entry and keyed by the view-model class. The raw Provider
            // cast lets the typed provider stand in for Provider<ViewModel>. Supporting another
            // view model here means another put with its own class key.
            this.viewModelProviderMap =
                    dagger.internal.MapProviderFactory
                            .<Class<? extends ViewModel>, ViewModel>builder(1)
                            .put(
                                    ArticleDetailViewModel.class,
                                    (Provider) presenterProvider)
                            .build();
            // Cached, so every fragment injected through this component shares one
            // ViewModelFactory.
            this.viewModelFactoryProvider =
                    dagger.internal.DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
        }

        @Override
        public void inject(ArticleDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Fetches the shared factory and writes it into the fragment's field. The fragment must be
         * injected before it reads viewModelFactory, since nothing else in this graph sets it.
         */
        public final ArticleDetailFragment injectFragment(ArticleDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Each of these nested classes adapts one CommonComponent accessor to a Provider.
         * checkNotNullFromComponent throws when the parent returns null, so a missing parent
         * binding surfaces at injection time rather than as a null later.
         */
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

        public static final class ShoppingCartRepositoryProvider implements Provider<CartManager> {
            public final CommonComponent appComponent;

            public ShoppingCartRepositoryProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CartManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getCartDataSource());
            }
        }

        public static final class ShoppingDataProvider implements Provider<ConfigRepository> {
            public final CommonComponent appComponent;

            public ShoppingDataProvider(CommonComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPermissionsStore());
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

        /**
         * Supplies the Retrofit that ArticleRepositoryFactory turns into the API. Because the API
         * is cached, this get() runs only on the first API request.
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

    /**
     * Collects the inputs for ArticleDetailComponentImpl. Only the app component can be set from
     * outside.
     */
    public static final class ArticleDetailComponentBuilder {
        public ArticleDetailModule articleDetailModule;
        public CommonComponent appComponent;

        public ArticleDetailComponentBuilder() {}

        /**
         * Rejects null right away, so the error points at this call rather than at build().
         */
        public ArticleDetailComponentBuilder setAppComponent(CommonComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build() falls back to a new ArticleDetailModule when none is present. It then throws
         * IllegalStateException if setAppComponent was never called, before any provider is
         * created.
         */
        public ArticleDetailComponent build() {
            if (articleDetailModule == null) {
                this.articleDetailModule = new ArticleDetailModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, CommonComponent.class);
            return new ArticleDetailComponentImpl(articleDetailModule, appComponent);
        }
    }
}
