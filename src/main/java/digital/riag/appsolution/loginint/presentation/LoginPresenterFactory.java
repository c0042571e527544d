/*
 * Builds a LoginUseCase from a CustomerRepo. get() resolves the stored provider on every call and
 * passes the repo to newInstance, which constructs a new use case each time; this class itself
 * caches nothing.
 */
package digital.riag.appsolution.loginint.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.loginint.data.CustomerRepo;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginUseCase> {

  public final Provider<CustomerRepo> customerRepoProvider;

  public LoginPresenterFactory(Provider<CustomerRepo> customerRepoProvider) {
    this.customerRepoProvider = customerRepoProvider;
  }

  public static LoginPresenterFactory create(Provider<CustomerRepo> customerRepoProvider) {
    return new LoginPresenterFactory(customerRepoProvider);
  }

  public static LoginUseCase newInstance(CustomerRepo customerRepo) {
    return new LoginUseCase(customerRepo);
  }

  @Override
  public LoginUseCase get() {
    return newInstance(customerRepoProvider.get());
  }
}
