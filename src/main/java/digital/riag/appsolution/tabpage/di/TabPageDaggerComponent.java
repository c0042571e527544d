package digital.riag.appsolution.tabpage.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.menu.BadgeProvider;
import digital.riag.appsolution.tabpage.network.TabPageApi;
import digital.riag.appsolution.tabpage.presentation.TabPageActivity;
import digital.riag.appsolution.tabpage.presentation.TabPageActivityInjector;
import digital.riag.appsolution.tabpage.presentation.TabPageFragment;
import digital.riag.appsolution.tabpage.presentation.TabPageFragmentInjector;
import digital.riag.appsolution.tabpage.presentation.TabPageViewModel;
import digital.riag.appsolution.tabpage.presentation.TabPageViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that wires the tab page from a TabPageModule and a CommonComponent.
 */
public final class TabPageDaggerComponent {
    public static TabPageComponentBuilder builder() {
        return new TabPageComponentBuilder();
    }

    public static final class TabPageComponentBuilder {
        public TabPageModule tabPageModule;

        public CommonComponent dependencies;

        public TabPageComponentBuilder() {
        }

        /**
         * Rejects a null CommonComponent immediately instead of waiting for build().
         */
        public TabPageComponentBuilder dependencies(CommonComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The module is optional and defaults to a new instance; the CommonComponent is required
         * and build() fails without it.
         */
        public TabPageComponent build() {
            if (tabPageModule == null) {
                this.tabPageModule = new TabPageModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, CommonComponent.class);

            return new TabPageComponentImpl(tabPageModule, dependencies);
        }
    }

    public static final class TabPageComponentImpl implements TabPageComponent {
        public final CommonComponent dependencies;

        public final TabPageComponentImpl self = this;

        public Provider<Retrofit> retrofitProvider;

        public Provider<TabPageApi> provideTabPageServiceProvider;

        public Provider<TabPageViewModel> tabPageViewModelProvider;

        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        public Provider<ViewModelFactory> viewModelFactoryProvider;

        public TabPageComponentImpl(TabPageModule tabPageModule, CommonComponent dependenciesParam
        ) {
            this.dependencies = dependenciesParam;

            initialize(tabPageModule, dependenciesParam);
        }

        /**
         * Order matters: each provider is built from the one created before it, so the Retrofit
         * provider must exist before the API provider, and the map before the factory.
         */
        public final void initialize(TabPageModule tabPageModule, CommonComponent dependenciesParam) {
            this.retrofitProvider = new TabPageServiceProvider(dependenciesParam);
            // DoubleCheck makes the API a single lazily created instance per component, so
            // Retrofit is asked only once.
            this.provideTabPageServiceProvider = DoubleCheck.provider(NetworkServiceFactory.create(tabPageModule, retrofitProvider));
            // Not wrapped in DoubleCheck, so each request builds a new TabPageViewModel that
            // shares the single API instance.
            this.tabPageViewModelProvider = TabPageViewModelProvider.create(provideTabPageServiceProvider);

            // raw Provider: the map holds providers of the ViewModel base type
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(TabPageViewModel.class, (Provider) tabPageViewModelProvider).build();

            // One ViewModelFactory per component; it can create only classes present in the map,
            // here only TabPageViewModel.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public void injectFragment(TabPageFragment input) {
            injectFragment2(input);
        }

        /**
         * Injects the view model factory first, then app storage; a null from getAppStorage fails
         * here.
         */
        public final TabPageFragment injectFragment2(TabPageFragment instance) {
            TabPageFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

            TabPageFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppStorage()));
            return instance;
        }

        /**
         * Builds a new BadgeProvider on each call; both dependencies come from CommonComponent and
         * are null-checked.
         */
        public final BadgeProvider createMenuPresenter() {
            return new BadgeProvider(Preconditions.checkNotNullFromComponent(dependencies.getCartDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getShoppingListComponent()));
        }

        @Override
        public void injectActivity(TabPageActivity input) {
            injectActivity2(input);
        }

        /**
         * Each activity injection gets its own BadgeProvider.
         */
        public final TabPageActivity injectActivity2(TabPageActivity instance) {
            TabPageActivityInjector.injectBadgeProvider(instance, createMenuPresenter());
            return instance;
        }

        /**
         * Adapts CommonComponent's Retrofit to a Provider; it asks the component on every get()
         * without caching.
         */
        public static final class TabPageServiceProvider implements Provider<Retrofit> {
            public final CommonComponent appDependencies;

            public TabPageServiceProvider(CommonComponent appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getRetrofit());
            }
        }
    }
}
