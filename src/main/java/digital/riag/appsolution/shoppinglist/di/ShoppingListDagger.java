/*
 * Wires the shopping-list feature's object graph. builder() collects a CommonComponent and an
 * optional ShoppingListModule, build() creates ShoppingListComponentImpl, and its constructor
 * links every provider once in initialize. Retrofit, Context, Moshi, Application and
 * ShoppingListRepo come from the CommonComponent through small adapter providers. The database,
 * DAO, data source, SharedPreferences, API, mappers, config repo and ViewModelFactory are memoized
 * with DoubleCheck. Fragments call the inject methods, which read the single ViewModelFactory and
 * store it on the fragment; that factory is built over a map of view-model providers keyed by
 * class.
 */
package digital.riag.appsolution.shoppinglist.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.shoppinglist.data.CategoryDataSourceFactory;
import digital.riag.appsolution.shoppinglist.data.CategoryLocalDataSource;
import digital.riag.appsolution.shoppinglist.data.PreferencesStoreFactory;
import digital.riag.appsolution.shoppinglist.data.SearchSuggestionsLocalDataSource;
import digital.riag.appsolution.shoppinglist.data.ShoppingListConfigRepo;
import digital.riag.appsolution.shoppinglist.data.ShoppingListRepositoryFactory;
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryDtoToEntityMapper;
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryEntityToDtoMapper;
import digital.riag.appsolution.shoppinglist.data.mapper.CategoryMapperFactory;
import digital.riag.appsolution.shoppinglist.data.mapper.ItemMapperFactory;
import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDao;
import digital.riag.appsolution.shoppinglist.db.categories.CategoriesDb;
import digital.riag.appsolution.shoppinglist.network.ShoppingListApi;
import digital.riag.appsolution.shoppinglist.presentation.PresentationInjector;
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListFragment;
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListViewModel;
import digital.riag.appsolution.shoppinglist.presentation.ShoppingListViewModelFactory;
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesFragment;
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesInjector;
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesViewModel;
import digital.riag.appsolution.shoppinglist.presentation.categories.CategoriesViewModelFactory;
import digital.riag.appsolution.shoppinglist.presentation.search.SearchFragment;
import digital.riag.appsolution.shoppinglist.presentation.search.SearchViewModelFactoryInjector;
import digital.riag.appsolution.shoppinglist.presentation.search.SearchViewModel;
import digital.riag.appsolution.shoppinglist.presentation.search.SearchViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShoppingListDagger {

    /**
     * Callers must call setDependencies before build(), otherwise build() throws.
     */
    public static ShoppingListComponentBuilder builder() {
        return new ShoppingListComponentBuilder();
    }

    /**
     * Holds one provider per binding. The fields are set only in initialize and are then read by
     * the inject methods and passed into each other's factories.
     */
    public static final class ShoppingListComponentImpl implements ShoppingListComponent {
        public Provider<ShoppingListRepo> shoppingList;
        public Provider<Retrofit> retrofitProvider;
        public Provider<ShoppingListApi> networkService;
        public Provider<Context> contextProvider;
        public Provider<Moshi> moshiProvider;
        public Provider<CategoriesDb> categoriesDbProvider;
        public Provider<CategoriesDao> categoriesDaoProvider;
        public Provider<CategoryLocalDataSource> shoppingListRepository;
        public Provider<Application> applicationProvider;
        public Provider<SharedPreferences> sharedPreferences;
        public Provider<SearchSuggestionsLocalDataSource> preferencesStore;
        public Provider<CategoryEntityToDtoMapper> categoriesMapper;
        public Provider<CategoryDtoToEntityMapper> mapper;
        public Provider<ShoppingListConfigRepo> repository;
        public Provider<ShoppingListViewModel> viewModelFactory;
        public Provider<SearchViewModel> searchViewModelFactory;
        public Provider<CategoriesViewModel> categoriesViewModelFactory;
        /**
         * Maps each ViewModel subclass to the provider that builds it; the value type is
         * Provider<ViewModel>, so one lookup serves all three view models.
         */
        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
        public Provider<ViewModelFactory> viewModelFactoryProvider;
        public final ShoppingListComponentImpl self = this;

        /**
         * Construction only links providers; no object in the graph exists yet, and each instance
         * appears on its provider's first get().
         */
        public ShoppingListComponentImpl(
                ShoppingListModule shoppingListModuleParam,
                CommonComponent commonComponentParam) {

            initialize(shoppingListModuleParam, commonComponentParam);
        }

        /**
         * Order matters here. Each create call stores the provider values it receives at that
         * moment, so a provider must be assigned before any line that passes it on. For example,
         * moving retrofitProvider below networkService would leave NetworkServiceFactory holding
         * null, and it would fail on its first get(). The unchecked warnings come from the raw
         * Provider casts, which let a Provider<ShoppingListViewModel> sit in a map of
         * Provider<ViewModel>.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(
                final ShoppingListModule shoppingListModuleParam,
                final CommonComponent commonComponentParam) {

            // The CommonComponent adapters are not cached here, so each get() calls back into the
            // common component.
            this.shoppingList =
                    new ShoppingListProvider(commonComponentParam);

            this.retrofitProvider = new RetrofitProvider(commonComponentParam);

            // DoubleCheck keeps the first ShoppingListApi, so the module builds it at most once
            // per component.
            this.networkService =
                    DoubleCheck.provider(
                            NetworkServiceFactory.create(
                                    shoppingListModuleParam, retrofitProvider));

            this.contextProvider = new ContextProvider(commonComponentParam);

            this.moshiProvider = new MoshiProvider(commonComponentParam);

            // One CategoriesDb per component; Context and Moshi are read only when it is first
            // requested.
            this.categoriesDbProvider =
                    DoubleCheck.provider(
                            CategoriesDbFactory.create(
                                    shoppingListModuleParam, contextProvider, moshiProvider));

            // Traced first use: categoriesDaoProvider.get() runs CategoriesDaoFactory, which pulls
            // the database and so calls provideDatabase(context, moshi) once before
            // provideCategoriesDao. A later DAO request returns the cached DAO without touching
            // the database provider again.
            this.categoriesDaoProvider =
                    DoubleCheck.provider(CategoriesDaoFactory.create(shoppingListModuleParam, categoriesDbProvider));

            // The CategoryLocalDataSource depends only on the cached DAO.
            this.shoppingListRepository =
                    DoubleCheck.provider(CategoryDataSourceFactory.create(this.categoriesDaoProvider));

            this.applicationProvider = new ApplicationProvider(commonComponentParam);

            this.sharedPreferences =
                    DoubleCheck.provider(
                            SharedPreferencesFactory.create(
                                    shoppingListModuleParam, applicationProvider));

            // Not wrapped in DoubleCheck, so this component does not cache the
            // SearchSuggestionsLocalDataSource; the SharedPreferences beneath it is still the
            // single cached one.
            this.preferencesStore = PreferencesStoreFactory.create(sharedPreferences);

            // Both mappers take no inputs, and each is cached once.
            this.categoriesMapper = DoubleCheck.provider(ItemMapperFactory.create());

            this.mapper = DoubleCheck.provider(CategoryMapperFactory.create());

            // Combines the API, the local category source, the preferences store and both mappers.
            // It is cached, so all three view-model factories receive the same config repo.
            this.repository =
                    DoubleCheck.provider(
                            ShoppingListRepositoryFactory.create(
                                    networkService,
                                    shoppingListRepository,
                                    preferencesStore,
                                    categoriesMapper,
                                    mapper));

            // Not cached: each get() constructs a new ShoppingListViewModel from the current
            // ShoppingListRepo and the shared config repo.
            this.viewModelFactory = ShoppingListViewModelFactory.create(shoppingList, repository);

            this.searchViewModelFactory = SearchViewModelFactory.create(repository, shoppingList);

            this.categoriesViewModelFactory =
                    CategoriesViewModelFactory.create(repository, shoppingList);

            // Each view model provider is registered under its view model class
            this.viewModelProviders =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                            .put(ShoppingListViewModel.class, (Provider) viewModelFactory)
                            .put(SearchViewModel.class, (Provider) searchViewModelFactory)
                            .put(
                                    CategoriesViewModel.class,
                                    (Provider) categoriesViewModelFactory)
                            .build();

            // Only the map provider is handed over, and its values are providers, so building the
            // map creates no view model. DoubleCheck makes the ViewModelFactory a single instance
            // shared by every fragment this component injects.
            this.viewModelFactoryProvider =
                    DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
        }

        /**
         * Each inject entry point forwards to a helper that writes the cached ViewModelFactory
         * into the fragment; the helper's return value is ignored.
         */
        @Override
        public void inject(ShoppingListFragment shoppingListFragment) {
            injectPresentationView(shoppingListFragment);
        }

        @Override
        public void injectSearch(SearchFragment searchFragment) {
            injectSearch2(searchFragment);
        }

        @Override
        public void injectCategories(CategoriesFragment categoriesFragment) {
            injectCategories2(categoriesFragment);
        }

        /**
         * The first fragment injected through any of the three helpers triggers creation of the
         * ViewModelFactory; later injections reuse it.
         */
        public final CategoriesFragment injectCategories2(CategoriesFragment instance) {
            CategoriesInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }

        public final SearchFragment injectSearch2(SearchFragment instance) {
            SearchViewModelFactoryInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        public final ShoppingListFragment injectPresentationView(ShoppingListFragment instance) {
            PresentationInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Reads ShoppingListRepo from CommonComponent.getShoppingListComponent on every get() and
         * throws NullPointerException if the common component returns null.
         */
        public static final class ShoppingListProvider implements Provider<ShoppingListRepo> {
            public final CommonComponent commonComponent;

            public ShoppingListProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public ShoppingListRepo get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getShoppingListComponent());
            }
        }

        /**
         * Same pattern for the Application used to build SharedPreferences.
         */
        public static final class ApplicationProvider implements Provider<Application> {
            public final CommonComponent commonComponent;

            public ApplicationProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getApplication());
            }
        }

        /**
         * Supplies the Context passed to provideDatabase.
         */
        public static final class ContextProvider implements Provider<Context> {
            public final CommonComponent commonComponent;

            public ContextProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
            }
        }

        /**
         * Supplies the Moshi passed to provideDatabase.
         */
        public static final class MoshiProvider implements Provider<Moshi> {
            public final CommonComponent commonComponent;

            public MoshiProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public Moshi get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getMoshi());
            }
        }

        /**
         * Supplies the Retrofit that NetworkServiceFactory turns into the API.
         */
        public static final class RetrofitProvider implements Provider<Retrofit> {
            public final CommonComponent commonComponent;

            public RetrofitProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getRetrofit());
            }
        }
    }

    /**
     * Collects the component's inputs; only commonComponent is mandatory.
     */
    public static final class ShoppingListComponentBuilder {
        /**
         * Stays null unless assigned directly, in which case build() substitutes a new
         * ShoppingListModule.
         */
        public ShoppingListModule shoppingListModule;

        public CommonComponent commonComponent;

        public ShoppingListComponentBuilder() {}

        /**
         * A null argument fails here with NullPointerException, so the error points at this call
         * rather than at build().
         */
        public ShoppingListComponentBuilder setDependencies(CommonComponent commonComponentParam) {
            this.commonComponent = Preconditions.checkNotNull(commonComponentParam);
            return this;
        }

        public ShoppingListComponent build() {
            if (shoppingListModule == null) {
                this.shoppingListModule = new ShoppingListModule();
            }
            // Throws IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
            // Each build() returns a new component with its own DoubleCheck caches, so the single
            // instances exist per component, not globally.
            return new ShoppingListComponentImpl(shoppingListModule, commonComponent);
        }
    }
}
