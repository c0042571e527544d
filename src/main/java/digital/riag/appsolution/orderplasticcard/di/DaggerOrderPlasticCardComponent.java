/*
 * Wires the order-plastic-card screen's objects. The builder needs a CommonComponent and creates a
 * default OrderPlasticCardApiModule when none is set. initialize then chains providers from
 * Retrofit through the API and the repo to the view model, then into a one-entry class-to-provider
 * map behind a ViewModelFactory. Injecting a fragment hands it that factory. Only the API and the
 * factory are wrapped in DoubleCheck, so this component builds each of them at most once.
 * Retrofit, country-code and user-session values are fetched from the CommonComponent on every
 * get() and rejected when null.
 */
package digital.riag.appsolution.orderplasticcard.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.Labeled;
import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.library.user.AppAccountManager;
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardApi;
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardDataFactory;
import digital.riag.appsolution.orderplasticcard.data.OrderPlasticCardRepo;
import digital.riag.appsolution.orderplasticcard.presentation.OrderPlasticCardFragment;
import digital.riag.appsolution.orderplasticcard.presentation.OrderPlasticCardViewModel;
import digital.riag.appsolution.orderplasticcard.presentation.PresentationInjector;
import digital.riag.appsolution.orderplasticcard.presentation.PresenterFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOrderPlasticCardComponent {
  /**
   * Callers must call setAppComponent before build(), or build() fails in checkBuilderRequirement.
   */
  public static OrderPlasticCardComponentBuilder builder() {
    return new OrderPlasticCardComponentBuilder();
  }

  public static final class OrderPlasticCardComponentImpl implements OrderPlasticCardComponent {
    public final OrderPlasticCardComponentImpl orderPlasticCardComponentImpl = this;

    public Provider<OrderPlasticCardRepo> dataSourceProvider;

    public Provider<OrderPlasticCardApi> repositoryProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<Labeled> commonProvider;

    public Provider<AppAccountManager> userProvider;

    public Provider<OrderPlasticCardViewModel> viewModelProvider;

    /**
     * Read by ViewModelFactoryProvider to find a view model's provider by class; it holds only the
     * OrderPlasticCardViewModel entry.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public OrderPlasticCardComponentImpl(OrderPlasticCardApiModule orderPlasticCardModuleParam,
        CommonComponent appComponentParam) {
      // Every provider field is assigned here, so all are ready before inject can be called.
      initialize(orderPlasticCardModuleParam, appComponentParam);
    }

    /**
     * Order matters: each provider is built from fields assigned above it, and a factory handed a
     * field that is still unassigned would capture null.
     */
    public final void initialize(final OrderPlasticCardApiModule orderPlasticCardModuleParam,
        final CommonComponent appComponentParam) {
      // Not memoized: each get() asks the app component for Retrofit again.
      this.retrofitProvider = new RetrofitProvider(appComponentParam);

      // Wrapped with DoubleCheck.provider so the API is created once per component and then reused,
      // not rebuilt on every get().
      this.repositoryProvider = DoubleCheck.provider(OrderPlasticCardRepositoryFactory.create(orderPlasticCardModuleParam, retrofitProvider));

      // Receives the memoized API provider rather than an API instance; this provider is not
      // wrapped in DoubleCheck here.
      this.dataSourceProvider = OrderPlasticCardDataFactory.create(repositoryProvider);

      this.commonProvider = new CommonProvider(appComponentParam);

      this.userProvider = new UserProvider(appComponentParam);

      // Unscoped: each get() creates a new OrderPlasticCardViewModel through
      // PresenterFactory.newInstance, pulling fresh values from all three providers.
      this.viewModelProvider = PresenterFactory.create(dataSourceProvider, commonProvider, userProvider);

      // A map with room for one entry, keyed by the view model class; the raw Provider cast is
      // needed because the map's value type is Provider of ViewModel.
      this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(OrderPlasticCardViewModel.class, (Provider) viewModelProvider).build();

      // Memoized, so every fragment injected through this component receives the same factory
      // instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
    }

    @Override
    public void inject(OrderPlasticCardFragment fragment) {
      injectFragment(fragment);
    }

    public final OrderPlasticCardFragment injectFragment(OrderPlasticCardFragment instance) {
      // The DoubleCheck provider builds the factory on the first call only; later injections reuse
      // it.
      PresentationInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the app component's Retrofit getter to a Provider; Preconditions.checkNotNullFromComponent rejects a null result instead
     * of passing it on.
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
     * Exposes the app component's getCountryCode() as a Labeled provider, calling through on every
     * get() with the same null rejection as RetrofitProvider.
     */
    public static final class CommonProvider implements Provider<Labeled> {
      public final CommonComponent appComponent;

      public CommonProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Labeled get() {
        return Preconditions.checkNotNullFromComponent(this.appComponent.getCountryCode());
      }
    }

    /**
     * Exposes the app component's getUserSession() as an AppAccountManager provider; a null
     * session is rejected on each get().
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
  }

  public static final class OrderPlasticCardComponentBuilder {
    /**
     * Stays null unless assigned directly, in which case build() creates a default module.
     */
    public OrderPlasticCardApiModule orderPlasticCardModule;

    public CommonComponent appComponent;

    public OrderPlasticCardComponentBuilder() {
    }

    public OrderPlasticCardComponentBuilder setAppComponent(CommonComponent appComponent) {
      // Preconditions.checkNotNull rejects a null argument here, at the setter, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: with only setAppComponent(c) called, build() creates a new
     * OrderPlasticCardApiModule and returns a component over c. With no app component,
     * checkBuilderRequirement throws, naming CommonComponent.
     */
    public OrderPlasticCardComponent build() {
      if (orderPlasticCardModule == null) {
        this.orderPlasticCardModule = new OrderPlasticCardApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, CommonComponent.class);
      return new OrderPlasticCardComponentImpl(orderPlasticCardModule, appComponent);
    }
  }
}
