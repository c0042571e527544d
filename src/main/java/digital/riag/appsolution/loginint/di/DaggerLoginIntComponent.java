/*
 * Wires the login-int objects with Dagger. The builder requires a CommonComponent and creates a
 * default LoginIntModule. The component then links providers in a chain: account manager and
 * Retrofit, then CustomerApi, DefaultCustomerRepo, LoginUseCase and LoginIntViewModel. The view
 * model sits in a one-entry map keyed by class behind one ViewModelFactory, which inject() writes
 * into a LoginIntActivity. Providers wrapped in DoubleCheck hand out one instance per component.
 * The view-model provider is not wrapped, so each get() on it builds a new view model on top of
 * the shared use case.
 */
package digital.riag.appsolution.loginint.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.dagger.CommonComponent;
import digital.riag.appsolution.common.dagger.ViewModelFactory;
import digital.riag.appsolution.common.dagger.ViewModelFactoryProvider;
import digital.riag.appsolution.library.user.AppAccountManager;
import digital.riag.appsolution.loginint.data.CustomerApi;
import digital.riag.appsolution.loginint.data.DefaultCustomerRepo;
import digital.riag.appsolution.loginint.data.LoginRepositoryFactory;
import digital.riag.appsolution.loginint.presentation.LoginIntActivity;
import digital.riag.appsolution.loginint.presentation.LoginIntActivityInjector;
import digital.riag.appsolution.loginint.presentation.LoginIntViewModel;
import digital.riag.appsolution.loginint.presentation.LoginPresenterFactory;
import digital.riag.appsolution.loginint.presentation.LoginUseCase;
import digital.riag.appsolution.loginint.presentation.LoginViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoginIntComponent {
  public static LoginIntComponentBuilder builder() {
    return new LoginIntComponentBuilder();
  }

  /**
   * Collects inputs for the component. No setter for loginModule appears here, so it stays null
   * until build() fills it.
   */
  public static final class LoginIntComponentBuilder {
    public LoginIntModule loginModule;

    public CommonComponent appComponent;

    /**
     * A null argument fails here at once through Preconditions.checkNotNull, not later at build().
     */
    public LoginIntComponentBuilder commonComponent(CommonComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginIntComponent build() {
      // Without a supplied module, a new LoginIntModule is created for this component.
      if (loginModule == null) {
        this.loginModule = new LoginIntModule();
      }
      // commonComponent has no default. It goes through Preconditions.checkBuilderRequirement together with its class before the
      // component is constructed.
      Preconditions.checkBuilderRequirement(appComponent, CommonComponent.class);
      return new LoginIntComponentImpl(loginModule, appComponent);
    }
  }

  /**
   * Owns the provider graph. initialize sets each field once, and injectLoginIntActivity reads
   * viewModelFactory.
   */
  public static final class LoginIntComponentImpl implements LoginIntComponent {
    public final LoginIntComponentImpl loginComponent = this;

    public Provider<AppAccountManager> userProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<CustomerApi> serviceProvider;

    public Provider<DefaultCustomerRepo> dataSourceProvider;

    public Provider<LoginUseCase> presenterProvider;

    public Provider<LoginIntViewModel> viewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMap;

    public Provider<ViewModelFactory> viewModelFactory;

    public LoginIntComponentImpl(LoginIntModule loginModule, CommonComponent appComponent) {

      initialize(loginModule, appComponent);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final LoginIntModule loginModule, final CommonComponent appComponent) {
      // Asks CommonComponent for the account manager on every get(), with no caching at this
      // level.
      this.userProvider =
          new UserProvider(appComponent);
      // The Retrofit provider is created inline and also kept in retrofitProvider. DoubleCheck
      // makes the CustomerApi built from it a single instance per component.
      this.serviceProvider =
          DoubleCheck.provider(
              LoginServiceFactory.create(
                  loginModule, retrofitProvider = new RetrofitProvider(appComponent)));
      // Built from the inside out: the repo from the user and service providers, the use case from
      // the repo, the view model from the use case. Repo and use case are DoubleCheck single
      // instances; the raw Provider cast lets a DefaultCustomerRepo provider stand where a
      // CustomerRepo provider is expected.
      this.viewModelProvider =
          LoginViewModelFactory.create(
              presenterProvider =
                  DoubleCheck.provider(
                      LoginPresenterFactory.create(
                          (Provider)
                              (dataSourceProvider =
                                  DoubleCheck.provider(
                                      LoginRepositoryFactory.create(
                                          userProvider, serviceProvider))))));
      // The map is sized for one entry, keyed by LoginIntViewModel.class. The ViewModelFactory
      // built over it is a single instance per component.
      this.viewModelFactory =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  viewModelProvidersMap =
                      MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                          .put(LoginIntViewModel.class, (Provider) viewModelProvider)
                          .build()));
    }

    @Override
    public void inject(LoginIntActivity activity) {
      injectLoginIntActivity(activity);
    }

    /**
     * The first viewModelFactory.get() creates the factory, and later injections reuse that same
     * instance.
     */
    public final LoginIntActivity injectLoginIntActivity(LoginIntActivity instance) {
      LoginIntActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    /**
     * Adapts CommonComponent.getUserSession() to a Provider. checkNotNullFromComponent throws if
     * the component returns null.
     */
    public static final class UserProvider implements Provider<AppAccountManager> {
      public final CommonComponent appComponent;

      public UserProvider(CommonComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppAccountManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserSession());
      }
    }

    /**
     * Adapts CommonComponent.getRetrofit() to a Provider, with the same null check on the returned
     * Retrofit.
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
}
