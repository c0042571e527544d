/*
 * Supplies a UserAuthenticator that combines a BaseUrlProvider with a DeleteUserDataUseCase. Both
 * dependencies are held as providers and resolved together in get. get then passes them to
 * newInstance in constructor order, producing a new authenticator on each call.
 */
package digital.riag.appsolution.common.network;

import digital.riag.appsolution.common.usecases.DeleteUserDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseNetworkFactory implements Factory<UserAuthenticator> {
  public final Provider<BaseUrlProvider> dependencyProvider;

  public final Provider<DeleteUserDataUseCase> useCaseProvider;

  public UseCaseNetworkFactory(Provider<BaseUrlProvider> dependencyProvider,
      Provider<DeleteUserDataUseCase> useCaseProvider) {
    this.dependencyProvider = dependencyProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static UseCaseNetworkFactory create(Provider<BaseUrlProvider> dependencyProvider,
      Provider<DeleteUserDataUseCase> useCaseProvider) {
    return new UseCaseNetworkFactory(dependencyProvider, useCaseProvider);
  }

  public static UserAuthenticator newInstance(BaseUrlProvider dependency, DeleteUserDataUseCase useCase) {
    return new UserAuthenticator(dependency, useCase);
  }

  @Override
  public UserAuthenticator get() {
    // Both providers are read on every call, so the authenticator receives whatever instances
    // their bindings return at that moment.
    return newInstance(dependencyProvider.get(), useCaseProvider.get());
  }
}
