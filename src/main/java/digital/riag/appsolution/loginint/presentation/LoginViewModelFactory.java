/*
 * Builds a LoginIntViewModel around a LoginUseCase. get() asks the stored provider for the use
 * case and builds a new view model each time, while newInstance is the direct path for callers
 * that already hold a use case.
 */
package digital.riag.appsolution.loginint.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginIntViewModel> {

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginViewModelFactory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static LoginViewModelFactory create(Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginViewModelFactory(loginUseCaseProvider);
  }

  public static LoginIntViewModel newInstance(LoginUseCase loginUseCase) {
    return new LoginIntViewModel(loginUseCase);
  }

  @Override
  public LoginIntViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

}
