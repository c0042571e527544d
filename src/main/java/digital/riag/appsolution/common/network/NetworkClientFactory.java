/*
 * Supplies a BaseUrlAuthInterceptor built around a BaseUrlProvider. The provider is resolved only
 * when get runs, so creating the factory does not yet create the BaseUrlProvider, and newInstance
 * does the actual construction.
 */
package digital.riag.appsolution.common.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<BaseUrlAuthInterceptor> {
  public final Provider<BaseUrlProvider> dependencyProvider;

  public NetworkClientFactory(Provider<BaseUrlProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static NetworkClientFactory create(
      Provider<BaseUrlProvider> dependencyProvider) {
    return new NetworkClientFactory(dependencyProvider);
  }

  public static BaseUrlAuthInterceptor newInstance(BaseUrlProvider dependency) {
    return new BaseUrlAuthInterceptor(dependency);
  }

  @Override
  public BaseUrlAuthInterceptor get() {
    return newInstance(dependencyProvider.get());
  }
}
