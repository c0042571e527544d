/*
 * Dagger component that gives the main activity, the developer settings activity and the
 * application object their dependencies, all taken from a CommonComponent, either directly or
 * through factories. Builder requires that component and passes it to AppComponentImpl, whose
 * constructor stores it and then builds the provider graph in initialize. Each inject method takes
 * instances from those providers or straight from CommonComponent and hands them to the matching
 * injector helpers. Providers wrapped in DoubleCheck create their object once per component
 * instance, while the nested adapter providers ask CommonComponent again on every get().
 */
package digital.riag.appsolution.dagger;

import android.app.Application;
import android.content.Context;

import digital.riag.appsolution.ContextProviderFactory;
import digital.riag.appsolution.MainActivity;
import digital.riag.appsolution.MainActivityInjector;
import digital.riag.appsolution.MainApplication;
import digital.riag.appsolution.MainApplicationInjector;
import digital.riag.appsolution.OneTrustManager;
import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.menu.BadgeProvider;
import digital.riag.appsolution.devsettings.ApiConfigStore;
import digital.riag.appsolution.devsettings.ApplicationDevSettingsFactory;
import digital.riag.appsolution.devsettings.DeveloperSettingsActivity;
import digital.riag.appsolution.devsettings.DeveloperSettingsActivity_MembersInjector;
import digital.riag.appsolution.devsettings.DevSettingsHolderFactory;
import digital.riag.appsolution.devsettings.DevSettingsPrefs;
import digital.riag.appsolution.forceupdate.ForceUpdateCheckerFactory;
import digital.riag.appsolution.forceupdate.ForceUpdateManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are set only in initialize and stay null until the constructor has run
     * it.
     */
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<CoroutineScope> dispatcherProvider;
    public Provider<ConnectivityFlow> connectivityFlowProvider;
    public Provider<ForceUpdateManager> forceUpdateManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<OneTrustManager> oneTrustManagerProvider;
    public Provider<Application> applicationProvider;
    public Provider<DevSettingsPrefs> devSettingsPrefsProvider;
    public Provider<ApiConfigStore> apiConfigStoreProvider;
    public final AppComponentImpl appComponentImpl = this;
    /**
     * Read by the inject methods for the values that are not cached in a provider.
     */
    public final CommonComponent commonComponent;

    public final void initialize(CommonComponent commonComponent) {
      // The three delegating providers must be assigned before ForceUpdateCheckerFactory.create
      // receives them; creating the factory first would hand it null providers.
      configRepositoryProvider = new DataRepositoryProvider(commonComponent);
      dispatcherProvider = new DispatcherProvider(commonComponent);
      connectivityFlowProvider = new CommonServiceProvider(commonComponent);
      // DoubleCheck makes the ForceUpdateManager lazy and single: it is built at the first get()
      // and reused afterwards.
      forceUpdateManagerProvider = dagger.internal.DoubleCheck.provider(
          ForceUpdateCheckerFactory.create(configRepositoryProvider, dispatcherProvider, connectivityFlowProvider));
      contextProvider = new ContextProvider(commonComponent);
      oneTrustManagerProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(contextProvider));
      applicationProvider = new ApplicationProvider(commonComponent);
      // apiConfigStoreProvider depends on devSettingsPrefsProvider, which depends on
      // applicationProvider, so these three lines must keep this order. Each store is built once.
      devSettingsPrefsProvider = dagger.internal.DoubleCheck.provider(ApplicationDevSettingsFactory.create(applicationProvider));
      apiConfigStoreProvider = dagger.internal.DoubleCheck.provider(DevSettingsHolderFactory.create(devSettingsPrefsProvider));
    }

    public final DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      // The config store comes from a cached provider, while the feature flag store is fetched
      // from CommonComponent on each injection; a null from that getter throws a
      // NullPointerException.
      DeveloperSettingsActivity_MembersInjector.injectStore(instance, apiConfigStoreProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectFeatureFlags(instance,
          dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getFeatureFlagStore()));
      return instance;
    }

    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivityInjector.injectForceUpdate(instance, forceUpdateManagerProvider.get());
      MainActivityInjector.injectAppDependencies(instance, oneTrustManagerProvider.get());
      MainActivityInjector.injectShoppingCart(instance, dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getCartDataSource()));
      // createBadgeProvider builds a new BadgeProvider on each MainActivity injection.
      MainActivityInjector.injectMenu(instance, createBadgeProvider());
      MainActivityInjector.injectUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getUserSession()));
      return instance;
    }

    /**
     * commonComponent is stored before initialize runs; initialize itself uses only its parameter.
     */
    public AppComponentImpl(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
      initialize(commonComponent);
    }

    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }

    @Override
    public void inject(MainApplication application) {
      injectMainApplication(application);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    public final BadgeProvider createBadgeProvider() {
      // Both arguments are null-checked, and nothing is cached, so each call yields a separate
      // BadgeProvider.
      return new BadgeProvider(dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getCartDataSource()),
          dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getShoppingListComponent()));
    }

    public final MainApplication injectMainApplication(MainApplication instance) {
      // The application receives only the OkHttpClient, read from CommonComponent at injection
      // time.
      MainApplicationInjector.injectOkHttpClient(instance, dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getOkHttpClient()));
      return instance;
    }

    /**
     * Like the other nested providers, this adapter has no caching and calls CommonComponent on
     * every get().
     */
    public static final class ApplicationProvider implements Provider<Application> {
      public final CommonComponent commonComponent;

      public ApplicationProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Application get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getApplication());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CommonComponent commonComponent;

      public ContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    public static final class CommonServiceProvider implements Provider<ConnectivityFlow> {
      public final CommonComponent commonComponent;

      public CommonServiceProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ConnectivityFlow get() {
        // Supplies whatever getAppStorage returns, typed as a ConnectivityFlow.
        return dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getAppStorage());
      }
    }

    public static final class DispatcherProvider implements Provider<CoroutineScope> {
      public final CommonComponent commonComponent;

      public DispatcherProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CoroutineScope get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getApplicationScope());
      }
    }

    public static final class DataRepositoryProvider implements Provider<ConfigRepository> {
      public final CommonComponent commonComponent;

      public DataRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ConfigRepository get() {
        // Supplies the result of getPermissionsStore, typed as a ConfigRepository.
        return dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getPermissionsStore());
      }
    }
  }

  public static final class Builder {
    public CommonComponent commonComponent;

    public AppComponent build() {
      // Dagger throws an IllegalStateException here if commonComponent was never set. Each build()
      // returns a new component with its own single instances.
      dagger.internal.Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new AppComponentImpl(commonComponent);
    }

    public Builder() {}

    public Builder commonComponent(CommonComponent commonComponent) {
      // A null argument is rejected at once with a NullPointerException; if this is called more
      // than once, the last component passed wins.
      this.commonComponent = dagger.internal.Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
