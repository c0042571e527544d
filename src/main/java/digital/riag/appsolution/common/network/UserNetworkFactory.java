/*
 * Supplies a SessionCookieJar built from an AppAccountManager and a BaseUrlProvider. get resolves
 * the account manager first and the URL provider second, which matches the constructor order, and
 * then builds through newInstance.
 */
package digital.riag.appsolution.common.network;

import digital.riag.appsolution.library.user.AppAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserNetworkFactory implements Factory<SessionCookieJar> {
  public final Provider<AppAccountManager> userProvider;

  public final Provider<BaseUrlProvider> dependencyProvider;

  public UserNetworkFactory(Provider<AppAccountManager> userProvider,
      Provider<BaseUrlProvider> dependencyProvider) {
    this.userProvider = userProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static UserNetworkFactory create(Provider<AppAccountManager> userProvider,
      Provider<BaseUrlProvider> dependencyProvider) {
    return new UserNetworkFactory(userProvider, dependencyProvider);
  }

  public static SessionCookieJar newInstance(AppAccountManager user, BaseUrlProvider dependency) {
    return new SessionCookieJar(user, dependency);
  }

  @Override
  public SessionCookieJar get() {
    // Nothing is cached here, so each call yields a new SessionCookieJar. Sharing one jar
    // therefore depends on how the component scopes this binding.
    return newInstance(userProvider.get(), dependencyProvider.get());
  }
}
