/*
 * Dagger component that wires an object graph on top of a CommonComponent. Builder.build checks
 * that a CommonComponent was given, defaults the API module and constructs JoeLoginComponentImpl,
 * whose initialize links providers in dependency order: Retrofit and account manager from the
 * common component, then the API, the repository, the view model provider, a one-entry view model
 * map and a shared ViewModelFactory. The inject methods then write that factory, and for the web
 * fragment a value from the common component, into fragment fields.
 */
package digital.riag.appsolution.joelogin.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.joelogin.data.JoeLoginRepository;
import digital.riag.appsolution.joelogin.data.JoeLoginRepositoryFactory;
import digital.riag.appsolution.joelogin.data.network.JoeApi;
import digital.riag.appsolution.joelogin.presentation.JoeLoginPresenterFactory;
import digital.riag.appsolution.joelogin.presentation.JoeLoginViewModel;
import digital.riag.appsolution.joelogin.presentation.connectaccounts.JoeLoginConnectFragment;
import digital.riag.appsolution.joelogin.presentation.connectaccounts.JoeLoginConnectFragmentInjector;
import digital.riag.appsolution.joelogin.presentation.landingpage.JoeLoginLandingFragment;
import digital.riag.appsolution.joelogin.presentation.loginwebview.JoeLoginWebFragment;
import digital.riag.appsolution.joelogin.presentation.loginwebview.JoeLoginWebFragmentInjector;
import digital.riag.appsolution.library.user.AppAccountManager;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerJoeLoginComponent {
   public static Builder builder() {
      return new Builder();
   }

   /**
    * Collects the construction inputs; commonComponent is mandatory while module may be left
    * unset.
    */
   public static final class Builder {
      public CommonComponent commonComponent;
      public JoeApiModule module;

      public Builder() {
      }

      public JoeLoginComponent build() {
         // When no module has been assigned, a default JoeApiModule is created here.
         if (this.module == null) {
            this.module = new JoeApiModule();
         }

         // Throws when commonComponent was never set, before any provider is created.
         Preconditions.checkBuilderRequirement(this.commonComponent, CommonComponent.class);
         return new DaggerJoeLoginComponent.JoeLoginComponentImpl(this.module, this.commonComponent);
      }

      public DaggerJoeLoginComponent.Builder commonComponent(CommonComponent commonComponent) {
         // Rejects null at once and returns the builder so calls can be chained.
         this.commonComponent = Preconditions.checkNotNull(commonComponent);
         return this;
      }
   }

   /**
    * Holds the wired providers; each provider field is filled once by initialize, which the
    * constructor calls.
    */
   public static final class JoeLoginComponentImpl implements JoeLoginComponent {
      public Provider<JoeApi> networkApi;
      public Provider<JoeLoginRepository> repository;
      public final DaggerJoeLoginComponent.JoeLoginComponentImpl self = this;
      public Provider<AppAccountManager> userProvider;
      public Provider<JoeLoginViewModel> viewModel;
      public Provider<ViewModelFactory> viewModelFactory;
      public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
      public Provider<Retrofit> retrofitProvider;
      public final CommonComponent commonComponent;

      public JoeLoginComponentImpl(JoeApiModule module, CommonComponent commonComponent) {
         this.commonComponent = commonComponent;
         this.initialize(module, commonComponent);
      }

      public final void initialize(JoeApiModule module, CommonComponent commonComponent) {
         // These two adapters are created first because the factories built next take them as
         // inputs.
         this.userProvider = new DaggerJoeLoginComponent.JoeLoginComponentImpl.UserProvider(commonComponent);
         this.retrofitProvider = new DaggerJoeLoginComponent.JoeLoginComponentImpl.RetrofitProvider(commonComponent);
         // The API and the repository are wrapped by DoubleCheck.provider, while the view model provider is not.
         // The wrapped ones are therefore expected to be shared per component, and the view model
         // is built per request.
         Provider provider = DoubleCheck.provider(JoeLoginNetworkFactory.create(module, this.retrofitProvider));
         this.networkApi = provider;
         // The local provider still holds the shared API provider here, so the repository factory
         // receives it as its JoeApi source.
         provider = DoubleCheck.provider(JoeLoginRepositoryFactory.create(this.userProvider, provider));
         this.repository = provider;
         // JoeLoginPresenterFactory receives the shared repository provider; its result, stored as
         // viewModel, replaces provider and becomes the map entry below.
         provider = JoeLoginPresenterFactory.create(provider);
         this.viewModel = provider;
         // The map has exactly one entry, keyed by JoeLoginViewModel.class, so it holds a provider
         // for no other view model class.
         this.viewModelProviders = MapProviderFactory.builder(1).put(JoeLoginViewModel.class, provider).build();
         // Wrapping in DoubleCheck makes both fragment injections receive the same
         // ViewModelFactory instance from this component.
         Provider factoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(this.viewModelProviders));
         this.viewModelFactory = factoryProvider;
      }

      /**
       * Writes the shared view model factory into the fragment and hands back the same fragment.
       */
      public final JoeLoginConnectFragment injectConnectFragment(JoeLoginConnectFragment fragment) {
         JoeLoginConnectFragmentInjector.injectViewModelFactory(fragment, this.viewModelFactory.get());
         return fragment;
      }

      public final JoeLoginWebFragment injectWebFragment(JoeLoginWebFragment fragment) {
         // The base URL value is resolved from the common component at each injection.
         // Preconditions.checkNotNullFromComponent is applied to the returned value.
         JoeLoginWebFragmentInjector.injectNetworkClient(fragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getBaseUrlProvider()));
         // Second step of web injection, after the network client; it supplies the same factory
         // instance used for the connect fragment.
         JoeLoginWebFragmentInjector.injectViewModelFactory(fragment, this.viewModelFactory.get());
         return fragment;
      }

      @Override
      public void injectConnect(JoeLoginConnectFragment fragment) {
         this.injectConnectFragment(fragment);
      }

      @Override
      public void injectLanding(JoeLoginLandingFragment fragment) {
      }

      @Override
      public void injectWeb(JoeLoginWebFragment fragment) {
         this.injectWebFragment(fragment);
      }

      /**
       * Adapts the common component's Retrofit getter to the Provider interface that
       * JoeLoginNetworkFactory takes.
       */
      public static final class RetrofitProvider implements Provider<Retrofit> {
         public final CommonComponent commonComponent;

         public RetrofitProvider(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
         }

         @Override
         public Retrofit get() {
            // Resolved lazily on each get(), with the result passed through Preconditions.checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(this.commonComponent.getRetrofit());
         }
      }

      /**
       * Adapts getUserSession to a Provider of AppAccountManager for the repository factory; each
       * get() calls the getter again, and a null result makes checkNotNullFromComponent throw.
       */
      public static final class UserProvider implements Provider<AppAccountManager> {
         public final CommonComponent commonComponent;

         public UserProvider(CommonComponent commonComponent) {
            this.commonComponent = commonComponent;
         }

         @Override
         public AppAccountManager get() {
            return Preconditions.checkNotNullFromComponent(this.commonComponent.getUserSession());
         }
      }
   }
}
