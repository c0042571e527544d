/*
 * Assembles the app-wide object graph. The Builder collects five required inputs, and build()
 * checks them and creates one AppComponentImpl with fresh module objects. The constructor then
 * wires a chain of providers in dependency order. Most providers are wrapped so that their object
 * is made on first request and then reused for that component, while the supplied inputs are
 * returned as given. The getters are how objects leave the graph. The first pull of something like
 * Retrofit creates everything beneath it, from the Context through the interceptors, cookie jar,
 * authenticator and cache to the OkHttpClient.
 */
package digital.riag.appsolution.common.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.Labeled;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.data.CurrentTimeProvider;
import digital.riag.appsolution.common.data.DataStoreFactory;
import digital.riag.appsolution.common.data.RepositoryFactory;
import digital.riag.appsolution.common.data.UrlListModule;
import digital.riag.appsolution.common.debuginformation.AppIdStorage;
import digital.riag.appsolution.common.debuginformation.AppInfoProvider;
import digital.riag.appsolution.common.debuginformation.DebugInfoFactory;
import digital.riag.appsolution.common.debuginformation.DebugInfoRepositoryFactory;
import digital.riag.appsolution.common.debuginformation.DebugSettingsStoreFactory;
import digital.riag.appsolution.common.debuginformation.HeaderInterceptor;
import digital.riag.appsolution.common.debuginformation.InstallIdProvider;
import digital.riag.appsolution.common.featureflag.FeatureFlagFactory;
import digital.riag.appsolution.common.featureflag.FeatureFlagRepo;
import digital.riag.appsolution.common.network.BaseUrlAuthInterceptor;
import digital.riag.appsolution.common.network.BaseUrlProvider;
import digital.riag.appsolution.common.network.ConfigApi;
import digital.riag.appsolution.common.network.LogoutApi;
import digital.riag.appsolution.common.network.NetworkClientFactory;
import digital.riag.appsolution.common.network.NetworkMarker;
import digital.riag.appsolution.common.network.SessionCookieJar;
import digital.riag.appsolution.common.network.UseCaseNetworkFactory;
import digital.riag.appsolution.common.network.UserAuthenticator;
import digital.riag.appsolution.common.network.UserNetworkFactory;
import digital.riag.appsolution.common.shoppingcart.CartRepository;
import digital.riag.appsolution.common.shoppingcart.ShoppingCartFactory;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppingcart.data.ShoppingCartDataFactory;
import digital.riag.appsolution.common.shoppingcart.di.CartModule;
import digital.riag.appsolution.common.shoppingcart.di.ShoppingCartProvider_Factory;
import digital.riag.appsolution.common.shoppinglist.ShoppingListFactory;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDao;
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListDb;
import digital.riag.appsolution.common.shoppinglist.di.ShoppingListDaoFactory;
import digital.riag.appsolution.common.shoppinglist.di.ShoppingListDbFactory;
import digital.riag.appsolution.common.shoppinglist.di.ShoppingListModule;
import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase;
import digital.riag.appsolution.common.usecases.UserUseCaseFactory;
import digital.riag.appsolution.library.user.AppAccountManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Each call returns a new Builder. Each build() on it makes a separate component whose cached
   * objects are not shared with any other component.
   */
  public static CommonComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build(). Every setter rejects null with NullPointerException, returns
   * this for chaining, and overwrites any earlier value, so the last call wins.
   */
  public static final class Builder implements CommonComponent.ComponentBuilder {
    public UrlListModule dataConfig;

    /**
     * Holds the Labeled value given to setCountryCode; getCountryCode later returns it unchanged.
     */
    public Labeled appModule;

    public Application application;

    public BaseUrlProvider networkConfig;

    public AppInfoProvider debugInfo;

    @Override
    public Builder setConfig(UrlListModule config) {
      this.dataConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder setCountryCode(Labeled appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * This one BaseUrlProvider object is returned by getBaseUrlProvider and also wrapped for the
     * auth interceptor, cookie jar, authenticator and Retrofit, so all of them see the same
     * instance.
     */
    @Override
    public Builder setBaseUrlProvider(BaseUrlProvider networkConfig) {
      this.networkConfig = Preconditions.checkNotNull(networkConfig);
      return this;
    }

    /**
     * Of the factories in initialize, only the HeaderInterceptor factory consumes this input,
     * alongside the install id provider.
     */
    @Override
    public Builder setAppInfoProvider(AppInfoProvider debugInfo) {
      this.debugInfo = Preconditions.checkNotNull(debugInfo);
      return this;
    }

    @Override
    public CommonComponent build() {
      // All five inputs are required, and a missing one throws IllegalStateException naming its
      // class. The checks run in this order, so with nothing set the error names Application
      // first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(networkConfig, BaseUrlProvider.class);
      Preconditions.checkBuilderRequirement(debugInfo, AppInfoProvider.class);
      Preconditions.checkBuilderRequirement(dataConfig, UrlListModule.class);
      Preconditions.checkBuilderRequirement(appModule, Labeled.class);
      // The modules are created here rather than supplied, so each component gets its own
      // AppModule, NetworkClientModule and the rest. The five inputs follow them in the
      // constructor's parameter order.
      return new AppComponentImpl(new AppModule(), new NetworkClientModule(), new DebugInformationModule(), new ShoppingListModule(), new CartModule(), new FeatureFlagDataStoreModule(), new ApplicationScopeModule(), application, networkConfig, debugInfo, dataConfig, appModule);
    }
  }

  public static final class AppComponentImpl implements CommonComponent {
    public final AppComponentImpl appComponentImpl = this;

    /**
     * These inputs are kept as plain fields so that their getters return them directly rather than
     * through a provider.
     */
    public final Application application;

    public final Labeled labeledString;

    public final BaseUrlProvider baseUrlProvider;

    public final AppInfoProvider appInfoProvider;

    public final UrlListModule config;

    public Provider<Context> contextProvider;

    public Provider<Application> applicationProvider;

    public Provider<SharedPreferences> debugSettingsStoreProvider;

    public Provider<AppIdStorage> appIdStorageProvider;

    public Provider<InstallIdProvider> installIdProvider;

    public Provider<AppInfoProvider> appInfoProvider2;

    public Provider<HeaderInterceptor> headerInterceptorProvider;

    public Provider<BaseUrlProvider> baseUrlProvider2;

    public Provider<BaseUrlAuthInterceptor> baseUrlAuthInterceptorProvider;

    public Provider<AppAccountManager> appAccountManagerProvider;

    public Provider<SessionCookieJar> sessionCookieJarProvider;

    public Provider<DeleteUserDataUseCase> deleteUserDataUseCaseProvider;

    public Provider<UserAuthenticator> userAuthenticatorProvider;

    public Provider<Cache> cacheProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Moshi> moshiProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ConfigApi> configApiProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<LogoutApi> logoutApiProvider;

    public Provider<DataStore<Preferences>> featureFlagDataStoreProvider;

    public Provider<FeatureFlagRepo> featureFlagRepoProvider;

    public Provider<ShoppingListDb> shoppingListDbProvider;

    public Provider<ShoppingListDao> shoppingListDaoProvider;

    public Provider<ShoppingListRepo> shoppingListRepoProvider;

    public Provider<ConnectivityFlow> connectivityFlowProvider;

    public Provider<DataStore<Preferences>> settingsDataStoreProvider;

    public Provider<DataStore<Preferences>> permissionsDataStoreProvider;

    public Provider<CartRepository> cartRepositoryProvider;

    public Provider<CartManager> cartManagerProvider;

    public Provider<CoroutineScope> coroutineScopeProvider;

    public Provider<NetworkMarker> networkMarkerProvider;

    public Provider<CurrentTimeProvider> currentTimeProvider;

    public AppComponentImpl(AppModule appModuleParam,
        NetworkClientModule networkClientModuleParam,
        DebugInformationModule debugInformationModuleParam,
        ShoppingListModule shoppingListModuleParam, CartModule cartModuleParam,
        FeatureFlagDataStoreModule featureFlagDataStoreModuleParam,
        ApplicationScopeModule applicationScopeModuleParam, Application applicationParam,
        BaseUrlProvider baseUrlProviderParam, AppInfoProvider appInfoProviderParam,
        UrlListModule configParam, Labeled labeledStringParam) {
      this.application = applicationParam;
      this.baseUrlProvider = baseUrlProviderParam;
      this.appInfoProvider = appInfoProviderParam;
      this.labeledString = labeledStringParam;
      this.config = configParam;

      // Only providers are created here, never the bound objects themselves. Construction just
      // does wiring, and the first getter call does the real work.
      initialize(appModuleParam, networkClientModuleParam, debugInformationModuleParam, shoppingListModuleParam, cartModuleParam, featureFlagDataStoreModuleParam, applicationScopeModuleParam, applicationParam, baseUrlProviderParam, appInfoProviderParam, configParam, labeledStringParam);

    }

    // Builds the provider graph; most bindings are cached with DoubleCheck.
    public final void initialize(final AppModule appModuleParam,
        final NetworkClientModule networkClientModuleParam,
        final DebugInformationModule debugInformationModuleParam,
        final ShoppingListModule shoppingListModuleParam, final CartModule cartModuleParam,
        final FeatureFlagDataStoreModule featureFlagDataStoreModuleParam,
        final ApplicationScopeModule applicationScopeModuleParam, final Application applicationParam,
        final BaseUrlProvider baseUrlProviderParam, final AppInfoProvider appInfoProviderParam,
        final UrlListModule configParam, final Labeled labeledStringParam) {
      // Order matters here. Each create call receives the field's current value, so a provider
      // must be assigned before any line that passes it on. For example, moving the
      // contextProvider line below the appAccountManagerProvider line would hand UserProvider a
      // null provider and make its get() throw NullPointerException.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Every factory below that takes a Provider<Context> receives this cached one, so they all
      // share the same Context.
      this.contextProvider = DoubleCheck.provider(ContextProvider.create(appModuleParam, applicationProvider));
      // The install id comes from a chain of three cached steps. SharedPreferences come from the
      // Application, AppIdStorage is built over those preferences, and InstallIdProvider is built
      // over the storage. The first request for the header interceptor builds all three.
      this.debugSettingsStoreProvider = DoubleCheck.provider(SharedPreferencesFactory.create(debugInformationModuleParam, applicationProvider));
      this.appIdStorageProvider = DoubleCheck.provider(DebugSettingsStoreFactory.create(debugSettingsStoreProvider));
      this.installIdProvider = DoubleCheck.provider(DebugInfoRepositoryFactory.create(appIdStorageProvider));
      // InstanceFactory wraps the supplied object directly, and get() returns that same object
      // every time, so no DoubleCheck is needed.
      this.appInfoProvider2 = InstanceFactory.create(appInfoProviderParam);
      this.headerInterceptorProvider = DoubleCheck.provider(DebugInfoFactory.create(installIdProvider, appInfoProvider2));
      this.baseUrlProvider2 = InstanceFactory.create(baseUrlProviderParam);
      this.baseUrlAuthInterceptorProvider = DoubleCheck.provider(NetworkClientFactory.create(baseUrlProvider2));
      this.appAccountManagerProvider = DoubleCheck.provider(UserProvider.create(appModuleParam, contextProvider));
      this.sessionCookieJarProvider = DoubleCheck.provider(UserNetworkFactory.create(appAccountManagerProvider, baseUrlProvider2));
      // This provider alone is not wrapped in DoubleCheck. Every get() on it goes straight to
      // UserUseCaseFactory, with no caching at this level.
      this.deleteUserDataUseCaseProvider = UserUseCaseFactory.create(appAccountManagerProvider);
      this.userAuthenticatorProvider = DoubleCheck.provider(UseCaseNetworkFactory.create(baseUrlProvider2, deleteUserDataUseCaseProvider));
      this.cacheProvider = DoubleCheck.provider(HttpCacheProvider.create(appModuleParam, contextProvider));
      // The OkHttpClient needs the header interceptor, auth interceptor, cookie jar, authenticator
      // and cache, so all of them are assigned above. Its own first get() then creates whichever
      // of them have not been made yet.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(networkClientModuleParam, contextProvider, headerInterceptorProvider, baseUrlAuthInterceptorProvider, sessionCookieJarProvider, userAuthenticatorProvider, cacheProvider));
      this.moshiProvider = DoubleCheck.provider(MoshiProvider.create(appModuleParam));
      // Retrofit joins Moshi, the cached client and the same BaseUrlProvider. ConfigApi, LogoutApi
      // and NetworkMarker below are all built from this one Retrofit.
      this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(appModuleParam, moshiProvider, okHttpClientProvider, baseUrlProvider2));
      this.configApiProvider = DoubleCheck.provider(ApiProvider.create(appModuleParam, retrofitProvider));
      this.configRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(configApiProvider));
      this.logoutApiProvider = DoubleCheck.provider(NetworkGatewayProvider.create(appModuleParam, retrofitProvider));
      // Three DataStore<Preferences> bindings are built here and below, each in its own field.
      // They are told apart by field, not by type.
      this.featureFlagDataStoreProvider = DoubleCheck.provider(FeatureFlagStoreProvider.create(featureFlagDataStoreModuleParam, contextProvider));
      this.featureFlagRepoProvider = DoubleCheck.provider(FeatureFlagFactory.create(featureFlagDataStoreProvider));
      // The shopping list chain runs from database to DAO to repository. The database takes Moshi
      // as well as Context, so asking for the repository can also create Moshi.
      this.shoppingListDbProvider = DoubleCheck.provider(ShoppingListDbFactory.create(shoppingListModuleParam, contextProvider, moshiProvider));
      this.shoppingListDaoProvider = DoubleCheck.provider(ShoppingListDaoFactory.create(shoppingListModuleParam, shoppingListDbProvider));
      this.shoppingListRepoProvider = DoubleCheck.provider(ShoppingListFactory.create(shoppingListDaoProvider));
      this.connectivityFlowProvider = DoubleCheck.provider(AppStateProvider.create(appModuleParam, applicationProvider));
      this.settingsDataStoreProvider = DoubleCheck.provider(SettingsStoreProvider.create(appModuleParam, contextProvider));
      this.permissionsDataStoreProvider = DoubleCheck.provider(PreferencesStoreProvider.create(appModuleParam, contextProvider));
      // ShoppingCartFactory.create() is passed without DoubleCheck into the cart module's factory,
      // whose result is then cached.
      this.cartRepositoryProvider = DoubleCheck.provider(ShoppingCartProvider_Factory.create(cartModuleParam, ShoppingCartFactory.create()));
      this.cartManagerProvider = DoubleCheck.provider(ShoppingCartDataFactory.create());
      // The scope is cached, so every getApplicationScope call on this component returns one
      // CoroutineScope.
      this.coroutineScopeProvider = DoubleCheck.provider(CoroutineScopeProvider.create(applicationScopeModuleParam));
      this.networkMarkerProvider = DoubleCheck.provider(NetworkServiceProvider.create(appModuleParam, retrofitProvider));
      this.currentTimeProvider = DoubleCheck.provider(DataStoreFactory.create());
    }

    @Override
    public Moshi getMoshi() {
      // A getter backed by a DoubleCheck provider returns the same object on every call. The first
      // call creates it along with anything it depends on.
      return moshiProvider.get();
    }

    @Override
    public Context getContext() {
      return contextProvider.get();
    }

    @Override
    public ShoppingListRepo getShoppingListComponent() {
      return shoppingListRepoProvider.get();
    }

    @Override
    public ConnectivityFlow getAppStorage() {
      return connectivityFlowProvider.get();
    }

    @Override
    public CartManager getCartDataSource() {
      return cartManagerProvider.get();
    }

    @Override
    public AppAccountManager getUserSession() {
      return appAccountManagerProvider.get();
    }

    @Override
    public BaseUrlProvider getBaseUrlProvider() {
      // Returns the stored input itself, which is the same object that baseUrlProvider2 wraps, so
      // no provider is involved.
      return baseUrlProvider;
    }

    @Override
    public Retrofit getRetrofit() {
      return retrofitProvider.get();
    }

    @Override
    public LogoutApi getApiService() {
      // If nothing has requested the network stack yet, the first call here can create all of it,
      // from the Context to Retrofit.
      return logoutApiProvider.get();
    }

    @Override
    public FeatureFlagRepo getFeatureFlagStore() {
      return featureFlagRepoProvider.get();
    }

    @Override
    public Cache getOkHttpCache() {
      // This is the same Cache instance the OkHttpClient factory received, because cacheProvider
      // is cached.
      return cacheProvider.get();
    }

    @Override
    public ConfigRepository getPermissionsStore() {
      // Returns the cached ConfigRepository that is built over ConfigApi.
      return configRepositoryProvider.get();
    }

    @Override
    public CoroutineScope getApplicationScope() {
      return coroutineScopeProvider.get();
    }

    @Override
    public CurrentTimeProvider getDataStoreManager() {
      return currentTimeProvider.get();
    }

    @Override
    public Application getApplication() {
      // These three getters return the builder inputs unchanged. They cannot come back null,
      // because the builder rejected null and missing inputs.
      return application;
    }

    @Override
    public UrlListModule getConfig() {
      return config;
    }

    @Override
    public Labeled getCountryCode() {
      return labeledString;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      // Returns the same client that was passed to the Retrofit factory, since both read the one
      // cached okHttpClientProvider.
      return okHttpClientProvider.get();
    }
  }
}
