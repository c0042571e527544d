/*
 * Builds a DefaultCustomerRepo from an AppAccountManager and a CustomerApi. The two providers are
 * kept at construction, and each get() resolves the account manager first, then the API, and hands
 * both to newInstance.
 */
package digital.riag.appsolution.loginint.data;

import dagger.internal.Factory;

import digital.riag.appsolution.library.user.AppAccountManager;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<DefaultCustomerRepo> {

  public final Provider<AppAccountManager> userProvider;

  public final Provider<CustomerApi> serviceProvider;

  public LoginRepositoryFactory(
      Provider<AppAccountManager> userProvider, Provider<CustomerApi> serviceProvider) {
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
  }

  public static LoginRepositoryFactory create(
      Provider<AppAccountManager> userProvider, Provider<CustomerApi> serviceProvider) {
    return new LoginRepositoryFactory(userProvider, serviceProvider);
  }

  /**
   * Direct path for callers that already hold both objects; it skips the providers and builds a
   * new repository on every call.
   */
  public static DefaultCustomerRepo newInstance(AppAccountManager userManager, CustomerApi service) {
    return new DefaultCustomerRepo(userManager, service);
  }

  @Override
  public DefaultCustomerRepo get() {
    return newInstance(userProvider.get(), serviceProvider.get());
  }
}
