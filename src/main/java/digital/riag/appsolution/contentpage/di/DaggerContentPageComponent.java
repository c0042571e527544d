/*
 * Builds and wires the content page's dependency graph on top of a CommonComponent. The builder
 * takes the required common component and creates a default ContentApiProvider; initialize then
 * chains providers from Retrofit to ContentApi, mappers, repository, view model and finally a
 * ViewModelFactory. Three inject methods fill a cache manager, an activity and a fragment from
 * that graph. Objects owned by the common component are read through small providers that call its
 * getters on every request. The content API, content mapper, repository and view model factory are
 * scoped, so each component creates them at most once.
 */
package digital.riag.appsolution.contentpage.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import digital.riag.appsolution.common.ConnectivityFlow;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.common.data.ConfigRepository;
import digital.riag.appsolution.common.mapper.ArticleMapper;
import digital.riag.appsolution.common.mapper.BadgesMapper;
import digital.riag.appsolution.common.mapper.DefaultMapperFactory;
import digital.riag.appsolution.common.mapper.MapperGroupFactory;
import digital.riag.appsolution.common.mapper.PairMapperFactory;
import digital.riag.appsolution.common.mapper.SimpleMapperFactory;
import digital.riag.appsolution.common.mapper.SingleInputMapperFactory;
import digital.riag.appsolution.common.mapper.VoucherMapper;
import digital.riag.appsolution.common.menu.BadgeProvider;
import digital.riag.appsolution.common.network.LogoutApi;
import digital.riag.appsolution.common.shoppingcart.data.CartManager;
import digital.riag.appsolution.common.shoppinglist.ShoppingListRepo;
import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase;
import digital.riag.appsolution.common.usecases.UserUseCaseFactory;
import digital.riag.appsolution.contentpage.cache.ContentCacheManager;
import digital.riag.appsolution.contentpage.cache.ContentCacheManager_MembersInjector;
import digital.riag.appsolution.contentpage.data.ContentPageRepo;
import digital.riag.appsolution.contentpage.data.ContentRepositoryFactory;
import digital.riag.appsolution.contentpage.data.mapper.ContentPageMapper;
import digital.riag.appsolution.contentpage.data.mapper.ContentMapperFactory;
import digital.riag.appsolution.contentpage.data.network.ContentApi;
import digital.riag.appsolution.contentpage.presentation.ContentFragment;
import digital.riag.appsolution.contentpage.presentation.ViewModelFactoryInjector;
import digital.riag.appsolution.contentpage.presentation.ContentPageActivity;
import digital.riag.appsolution.contentpage.presentation.ContentPageActivityInjector;
import digital.riag.appsolution.contentpage.presentation.ContentPageViewModel;
import digital.riag.appsolution.contentpage.presentation.ContentPageViewModelFactory;
import digital.riag.appsolution.library.user.AppAccountManager;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerContentPageComponent {
   /**
    * appComponent must be set on the returned builder before build is called.
    */
   public static ContentPageComponentBuilder builder() {
      return new ContentPageComponentBuilder();
   }

   public static final class ContentPageComponentBuilder {
      /**
       * The builder has no setter for this module, so it stays null until build fills it with a
       * new ContentApiProvider.
       */
      public ContentApiProvider contentPageModule;
      public CommonComponent appComponent;

      public ContentPageComponentBuilder() {
      }

      public ContentPageComponentBuilder appComponent(CommonComponent appComponent) {
         // Rejects null immediately with a NullPointerException, so a null common component is
         // reported at this call.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public ContentPageComponent build() {
         if (this.contentPageModule == null) {
            this.contentPageModule = new ContentApiProvider();
         }

         // Throws IllegalStateException naming CommonComponent if appComponent was never called;
         // it is the builder's only required input.
         Preconditions.checkBuilderRequirement(this.appComponent, CommonComponent.class);
         return new DaggerContentPageComponent.ContentPageComponentImpl(this.contentPageModule, this.appComponent);
      }
   }

   public static final class ContentPageComponentImpl implements ContentPageComponent {
      public final CommonComponent appComponent;
      public final ContentPageComponentImpl self;
      /**
       * Every provider field is assigned in initialize. Those built with DoubleCheck hand out one
       * shared instance per component; the rest are direct reads from the common component, or
       * factories with no caching added here.
       */
      public Provider<Retrofit> retrofitProvider;
      public Provider<ContentApi> serviceProvider;
      public Provider<BadgesMapper> mapperProvider;
      public Provider<ArticleMapper> mappersProvider;
      public Provider<VoucherMapper> converterProvider;
      public Provider<ContentPageMapper> dataMapperProvider;
      public Provider<ContentPageRepo> repositoryProvider;
      public Provider<LogoutApi> networkProvider;
      public Provider<AppAccountManager> userProvider;
      public Provider<DeleteUserDataUseCase> useCaseProvider;
      public Provider<ShoppingListRepo> shoppingListProvider;
      public Provider<ConfigRepository> commonDataProvider;
      public Provider<CartManager> shoppingCartProvider;
      public Provider<ConnectivityFlow> commonProvider;
      public Provider<ContentPageViewModel> presenterProvider;
      public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
      public Provider<ViewModelFactory> viewModelFactoryProvider;

      public ContentPageComponentImpl(ContentApiProvider contentPageModule, CommonComponent appComponent) {
         this.self = this;
         this.appComponent = appComponent;
         this.initialize(contentPageModule, appComponent);
      }

      /**
       * Assignment order matters: each provider is created after every provider it is passed,
       * because the factories receive the field values at creation time. Moving the
       * repositoryProvider line above serviceProvider, for example, would hand the repository
       * factory a null provider.
       */
      public final void initialize(ContentApiProvider contentPageModule, CommonComponent appComponent) {
         this.retrofitProvider = new RetrofitProvider(appComponent);
         // DoubleCheck memoizes the first result, so Retrofit is fetched and ContentApi created on
         // the first get only. Every later get, including the one in injectCacheDependencies,
         // returns that same ContentApi.
         this.serviceProvider = DoubleCheck.provider(ContentNetworkServiceFactory.create(contentPageModule, this.retrofitProvider));
         // mapperProvider feeds mappersProvider, and both mappersProvider and converterProvider
         // feed dataMapperProvider, with a fresh DefaultMapperFactory.create() result passed at
         // each step. Of these, only dataMapperProvider is scoped with DoubleCheck.
         this.mapperProvider = PairMapperFactory.create(DefaultMapperFactory.create(), SimpleMapperFactory.create());
         this.mappersProvider = MapperGroupFactory.create(DefaultMapperFactory.create(), SimpleMapperFactory.create(), this.mapperProvider);
         this.converterProvider = SingleInputMapperFactory.create(DefaultMapperFactory.create());
         this.dataMapperProvider = DoubleCheck.provider(ContentMapperFactory.create(DefaultMapperFactory.create(), this.mappersProvider, this.converterProvider));
         // Scoped, so any get on this provider within the component returns the same
         // ContentPageRepo.
         this.repositoryProvider = DoubleCheck.provider(ContentRepositoryFactory.create(this.serviceProvider, this.dataMapperProvider));
         this.networkProvider = new NetworkProvider(appComponent);
         this.userProvider = new UserProvider(appComponent);
         // The use case is built from the same userProvider later handed to the view model
         // factory, so both read getUserSession from the common component.
         this.useCaseProvider = UserUseCaseFactory.create(this.userProvider);
         this.shoppingListProvider = new ShoppingListProvider(appComponent);
         this.commonDataProvider = new CommonDataProvider(appComponent);
         this.shoppingCartProvider = new ShoppingCartProvider(appComponent);
         this.commonProvider = new AppCommonProvider(appComponent);
         // Eight providers, all assigned above, feed the view model; this provider itself is not
         // wrapped in DoubleCheck.
         this.presenterProvider = ContentPageViewModelFactory.create(this.repositoryProvider, this.networkProvider, this.useCaseProvider, this.shoppingListProvider, this.commonDataProvider, this.shoppingCartProvider, this.userProvider, this.commonProvider);
         // the view model provider is stored in the map under the common view model type
         this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ContentPageViewModel.class, (Provider) this.presenterProvider).build();
         // Scoped, so each fragment injected by this component receives the same ViewModelFactory
         // instance.
         this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(this.viewModelProviders));
      }

      /**
       * Fills a ContentCacheManager through its members injector with four values: the scoped
       * ContentApi, then the results of getOkHttpCache, getApplicationScope and getUserSession.
       * checkNotNullFromComponent throws a NullPointerException if the common component returns
       * null for any of them.
       */
      public final ContentCacheManager injectCacheDependencies(ContentCacheManager instance) {
         // injectContentRepository receives the ContentApi from serviceProvider, not the
         // ContentPageRepo from repositoryProvider.
         ContentCacheManager_MembersInjector.injectContentRepository(instance, this.serviceProvider.get());
         ContentCacheManager_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getOkHttpCache()));
         ContentCacheManager_MembersInjector.injectCoroutineScope(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getApplicationScope()));
         ContentCacheManager_MembersInjector.injectUser(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getUserSession()));
         return instance;
      }

      @Override
      public void injectCache(ContentCacheManager cache) {
         this.injectCacheDependencies(cache);
      }

      @Override
      public void injectActivity(ContentPageActivity activity) {
         this.injectActivityDependencies(activity);
      }

      @Override
      public void injectFragment(ContentFragment fragment) {
         this.injectPresenterDependencies(fragment);
      }

      /**
       * Creates a new BadgeProvider on every call from the common component's cart data source and
       * shopping list component, so each injected activity gets its own.
       */
      public final BadgeProvider menuManager() {
         return new BadgeProvider(Preconditions.checkNotNullFromComponent(this.appComponent.getCartDataSource()), Preconditions.checkNotNullFromComponent(this.appComponent.getShoppingListComponent()));
      }

      public final ContentPageActivity injectActivityDependencies(ContentPageActivity instance) {
         ContentPageActivityInjector.injectMenu(instance, this.menuManager());
         return instance;
      }

      public final ContentFragment injectPresenterDependencies(ContentFragment instance) {
         // The first fragment injection triggers creation of the ViewModelFactory, and later
         // fragments reuse it.
         ViewModelFactoryInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
         return instance;
      }

      /**
       * Each nested provider below keeps the common component and calls one getter on every get,
       * with no caching; a null result throws NullPointerException. This one returns getAppStorage
       * as the ConnectivityFlow.
       */
      public static final class AppCommonProvider implements Provider<ConnectivityFlow> {
         public final CommonComponent appComponent;

         public AppCommonProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public ConnectivityFlow get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getAppStorage());
         }
      }

      /**
       * Returns the common component's getPermissionsStore as the ConfigRepository handed to the
       * view model.
       */
      public static final class CommonDataProvider implements Provider<ConfigRepository> {
         public final CommonComponent appComponent;

         public CommonDataProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public ConfigRepository get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getPermissionsStore());
         }
      }

      /**
       * Read only through the scoped serviceProvider, so this getter runs once per component.
       */
      public static final class RetrofitProvider implements Provider<Retrofit> {
         public final CommonComponent appComponent;

         public RetrofitProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getRetrofit());
         }
      }

      /**
       * Supplies getApiService as the LogoutApi given to the view model.
       */
      public static final class NetworkProvider implements Provider<LogoutApi> {
         public final CommonComponent appComponent;

         public NetworkProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public LogoutApi get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getApiService());
         }
      }

      /**
       * Supplies getUserSession; injectCacheDependencies calls the same getter directly rather
       * than through this provider.
       */
      public static final class UserProvider implements Provider<AppAccountManager> {
         public final CommonComponent appComponent;

         public UserProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public AppAccountManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getUserSession());
         }
      }

      public static final class ShoppingListProvider implements Provider<ShoppingListRepo> {
         public final CommonComponent appComponent;

         public ShoppingListProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public ShoppingListRepo get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getShoppingListComponent());
         }
      }

      /**
       * getCartDataSource is read here for the view model, and directly by menuManager for the
       * BadgeProvider.
       */
      public static final class ShoppingCartProvider implements Provider<CartManager> {
         public final CommonComponent appComponent;

         public ShoppingCartProvider(CommonComponent appComponent) {
            this.appComponent = appComponent;
         }

         @Override
         public CartManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getCartDataSource());
         }
      }
   }
}
