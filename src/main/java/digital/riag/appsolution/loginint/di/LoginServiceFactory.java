package digital.riag.appsolution.loginint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.loginint.data.CustomerApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces the CustomerApi by delegating to LoginIntModule.provideCustomerApi with the Retrofit
 * instance from the provider.
 */
public final class LoginServiceFactory implements Factory<CustomerApi> {
  public final LoginIntModule loginModule;

  public final Provider<Retrofit> retrofitProvider;

  public LoginServiceFactory(LoginIntModule loginModule, Provider<Retrofit> retrofitProvider) {
    this.loginModule = loginModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static LoginServiceFactory create(LoginIntModule loginModule,
                                           Provider<Retrofit> retrofitProvider) {
    return new LoginServiceFactory(loginModule, retrofitProvider);
  }

  /**
   * Static entry point so that callers holding a module and a Retrofit instance can get the
   * service without building a factory. The module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CustomerApi provideLoginService(LoginIntModule instance, Retrofit retrofit) {
    return Preconditions
        .checkNotNullFromProvides(instance.provideCustomerApi(retrofit));
  }

  @Override
  public CustomerApi get() {
    // Retrofit is fetched from the provider on every call, so each get() asks the module for a
    // service again.
    return provideLoginService(loginModule,retrofitProvider.get());
  }

}
