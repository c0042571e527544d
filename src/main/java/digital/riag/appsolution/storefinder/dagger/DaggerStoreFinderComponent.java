/*
 * Builds the store-finder dependency graph on top of a CommonComponent and injects its results
 * into the list fragment and two views. The builder demands a CommonComponent and supplies a
 * default StoresApiModule, and the impl then wires every provider once in initialize. Data moves
 * from Retrofit to StoreApi, StoresRepo and StoresRepo2 into GetStoresUseCase, which, with the
 * config repo and two mappers, backs StoreFinderViewModel, reached through a one-entry map and a
 * ViewModelFactory. Providers wrapped in DoubleCheck hand out one instance per component, and the
 * inject methods combine them with CommonComponent getters, each checked non-null.
 */
package digital.riag.appsolution.storefinder.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.data.CurrentTimeProvider;
import digital.riag.appsolution.storefinder.data.CacheDataSourceFactory;
import digital.riag.appsolution.storefinder.data.NetworkDataSourceFactory;
import digital.riag.appsolution.storefinder.data.StoreDataSourceFactory;
import digital.riag.appsolution.storefinder.data.StoreDtoMapper;
import digital.riag.appsolution.storefinder.data.StoreFilterMapper;
import digital.riag.appsolution.storefinder.data.StoreLocalSourceFactory;
import digital.riag.appsolution.storefinder.data.StoreRepositoryFactory;
import digital.riag.appsolution.storefinder.data.StoresRepo;
import digital.riag.appsolution.storefinder.data.StoresRepo2;
import digital.riag.appsolution.storefinder.data.StorefinderConfigRepo;
import digital.riag.appsolution.storefinder.domain.GetStoresUseCase;
import digital.riag.appsolution.storefinder.domain.StoreDomainFactory;
import digital.riag.appsolution.storefinder.network.StoreApi;
import digital.riag.appsolution.storefinder.presentation.StoreFinderPresenterFactory;
import digital.riag.appsolution.storefinder.presentation.TemporaryClosedStoreUseCase;
import digital.riag.appsolution.storefinder.ui.StoreDetailView;
import digital.riag.appsolution.storefinder.ui.StoreDetailViewInjector;
import digital.riag.appsolution.storefinder.ui.StoreFinderFragment;
import digital.riag.appsolution.storefinder.ui.StoreFinderFragmentInjector;
import digital.riag.appsolution.storefinder.ui.StoreFinderUiStateFactory;
import digital.riag.appsolution.storefinder.ui.StoreFinderViewModel;
import digital.riag.appsolution.storefinder.ui.StoreFinderViewModelFactory;
import digital.riag.appsolution.storefinder.ui.StoreUiModelMapper;
import digital.riag.appsolution.storefinder.ui.StoreView;
import digital.riag.appsolution.storefinder.ui.ListFragmentInjector;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerStoreFinderComponent {
    /**
     * Owns the wired providers; one instance is one graph, so objects cached by DoubleCheck are
     * shared only among injections done through the same instance.
     */
    public static final class StoreFinderComponentImpl implements StorefinderComponent {
        public final StoreFinderComponentImpl componentSelf;
        public final CommonComponent commonComponent;
        /**
         * Provider field names do not track their types, so go by the type argument:
         * storeRequestProvider yields StoreDtoMapper, viewModelFactoryProvider yields
         * StoreUiModelMapper and presenterProvider yields TemporaryClosedStoreUseCase.
         */
        public Provider<Retrofit> retrofitProvider;
        public Provider<StoreApi> storeApiProvider;
        public Provider<StoresRepo> storeServiceProvider;
        public Provider<StoreDtoMapper> storeRequestProvider;
        public Provider<StoresRepo2> storeRepositoryProvider;
        public Provider<CurrentTimeProvider> storeCoreDataProvider;
        public Provider<GetStoresUseCase> storeDomainProvider;
        public Provider<ConfigRepository> cacheDataProvider;
        public Provider<StorefinderConfigRepo> cacheSourceProvider;
        public Provider<StoreUiModelMapper> viewModelFactoryProvider;
        public Provider<StoreFilterMapper> localDataProvider;
        public Provider<StoreFinderViewModel> storeListPresenterProvider;
        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        public Provider<ViewModelFactory> viewModelProvider;
        public Provider<Context> contextProvider;
        public Provider<TemporaryClosedStoreUseCase> presenterProvider;

        /**
         * commonComponent is kept in a field because the inject methods call its getters on each
         * injection; initialize receives the same object as a parameter for the adapter providers.
         */
        public StoreFinderComponentImpl(StoresApiModule storesApiModule, CommonComponent commonComponentParam) {
            this.componentSelf = this;
            this.commonComponent = commonComponentParam;
            this.initialize(storesApiModule, commonComponentParam);
        }

        /**
         * Each assignment consumes providers set by earlier lines, so the order is fixed: moving
         * storeApiProvider above retrofitProvider, say, would hand a null provider to
         * StoreNetworkServiceFactory. DoubleCheck.provider caches the first get() result, while
         * bare factories such as StoreRepositoryFactory build anew on every get().
         */
        @SuppressWarnings("unchecked")
        public final void initialize(StoresApiModule storesApiModule, CommonComponent commonComponentParam) {
            this.retrofitProvider = new RetrofitProvider(commonComponentParam);
            storeApiProvider = dagger.internal.DoubleCheck.provider(StoreNetworkServiceFactory.create(storesApiModule, retrofitProvider));
            storeServiceProvider = dagger.internal.DoubleCheck.provider(NetworkDataSourceFactory.create(storeApiProvider));
            storeRequestProvider = dagger.internal.DoubleCheck.provider(StoreLocalSourceFactory.create());
            // Left unscoped: each get() wraps the cached StoresRepo and StoreDtoMapper in a new
            // StoresRepo2.
            storeRepositoryProvider = StoreRepositoryFactory.create(storeServiceProvider, storeRequestProvider);
            // getDataStoreManager is exposed here as a CurrentTimeProvider; the same getter also
            // feeds the inject methods, and this provider feeds presenterProvider.
            storeCoreDataProvider = new StoreRepositoryProvider(commonComponentParam);
            storeDomainProvider = dagger.internal.DoubleCheck.provider(StoreDomainFactory.create(storeRepositoryProvider, storeCoreDataProvider));
            cacheDataProvider = new CacheProvider(commonComponentParam);
            cacheSourceProvider = dagger.internal.DoubleCheck.provider(CacheDataSourceFactory.create(cacheDataProvider));
            viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(StoreFinderUiStateFactory.create());
            localDataProvider = dagger.internal.DoubleCheck.provider(StoreDataSourceFactory.create());
            storeListPresenterProvider = StoreFinderViewModelFactory.create(storeDomainProvider, cacheSourceProvider, viewModelFactoryProvider, localDataProvider);
            // One map entry keyed by StoreFinderViewModel.class. The raw Provider cast lets a
            // Provider<StoreFinderViewModel> sit where Provider<ViewModel> is expected, which is
            // why initialize suppresses unchecked warnings. builder(1) is sized for exactly this
            // entry.
            viewModelMapProvider = dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(StoreFinderViewModel.class, (Provider) storeListPresenterProvider).build();
            // Cached, so every injectFragment call receives the same ViewModelFactory built over
            // this map.
            viewModelProvider = dagger.internal.DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
            contextProvider = new ContextProvider(commonComponentParam);
            // Cached, so injectDetailView and injectDetailFragment hand the same
            // TemporaryClosedStoreUseCase to every view injected by this component.
            presenterProvider = dagger.internal.DoubleCheck.provider(StoreFinderPresenterFactory.create(contextProvider, storeCoreDataProvider));
        }

        /**
         * The interface methods discard the instance that the typed helpers return.
         */
        @Override
        public void injectStoreList(StoreFinderFragment fragment) {
            injectFragment(fragment);
        }

        @Override
        public void injectStoreDetail(StoreDetailView view) {
            injectDetailView(view);
        }

        @Override
        public void injectInto(StoreView view) {
            injectDetailFragment(view);
        }

        /**
         * Sets the ViewModel factory, AppStorage and DataStoreManager on the fragment;
         * checkNotNullFromComponent throws NullPointerException if CommonComponent returns null
         * for either getter.
         */
        public final StoreFinderFragment injectFragment(StoreFinderFragment instance) {
            ListFragmentInjector.injectViewModelFactory(instance, viewModelProvider.get());
            ListFragmentInjector.injectUiConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAppStorage()));
            ListFragmentInjector.injectCommonData(instance, Preconditions.checkNotNullFromComponent(commonComponent.getDataStoreManager()));
            return instance;
        }

        public final StoreDetailView injectDetailView(StoreDetailView instance) {
            StoreDetailViewInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        /**
         * Gives a StoreView the shared presenter plus the DataStoreManager; unlike injectFragment,
         * it gets no ViewModel factory.
         */
        public final StoreView injectDetailFragment(StoreView instance) {
            StoreFinderFragmentInjector.injectPresenter(instance, presenterProvider.get());
            StoreFinderFragmentInjector.injectCommonData(instance, Preconditions.checkNotNullFromComponent(commonComponent.getDataStoreManager()));
            return instance;
        }

        /**
         * Each adapter below exposes one CommonComponent getter as a Provider, calls it again on
         * every get() and stores nothing, so caching comes only from the DoubleCheck wrappers of
         * their consumers.
         */
        public static final class ContextProvider implements Provider<Context> {
            public final CommonComponent commonComponent;

            public ContextProvider(CommonComponent commonComponentParam) {
                this.commonComponent = commonComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getContext());
            }
        }

        public static final class RetrofitProvider implements Provider<Retrofit> {
            public final CommonComponent commonComponent;

            public RetrofitProvider(CommonComponent commonComponentParam) {
                this.commonComponent = commonComponentParam;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getRetrofit());
            }
        }

        /**
         * Exposes getPermissionsStore as the ConfigRepository that CacheDataSourceFactory wraps.
         */
        public static final class CacheProvider implements Provider<ConfigRepository> {
            public final CommonComponent commonComponent;

            public CacheProvider(CommonComponent commonComponentParam) {
                this.commonComponent = commonComponentParam;
            }

            @Override
            public ConfigRepository get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getPermissionsStore());
            }
        }

        /**
         * Exposes getDataStoreManager typed as CurrentTimeProvider.
         */
        public static final class StoreRepositoryProvider implements Provider<CurrentTimeProvider> {
            public final CommonComponent commonComponent;

            public StoreRepositoryProvider(CommonComponent commonComponentParam) {
                this.commonComponent = commonComponentParam;
            }

            @Override
            public CurrentTimeProvider get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getDataStoreManager());
            }
        }
    }

    /**
     * Collects inputs for one component; there is no setter method for storesApiModule, so build
     * falls back to a default module unless the public field was assigned.
     */
    public static final class StoreFinderComponentBuilder {
        public CommonComponent commonComponent;
        public StoresApiModule storesApiModule;

        public StoreFinderComponentBuilder() {
        }

        public StoreFinderComponentBuilder commonComponent(CommonComponent commonComponentParam) {
            // A null argument fails here with NullPointerException instead of later in build.
            commonComponent = Preconditions.checkNotNull(commonComponentParam);
            return this;
        }

        public StorefinderComponent build() {
            if (storesApiModule == null) {
                storesApiModule = new StoresApiModule();
            }
            // Throws IllegalStateException if commonComponent(...) was never called.
            Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
            return new StoreFinderComponentImpl(storesApiModule, commonComponent);
        }
    }

    /**
     * Each builder, and each build, yields an independent graph with its own cached instances.
     */
    public static StoreFinderComponentBuilder builder() {
        return new StoreFinderComponentBuilder();
    }
}
