/*
 * Builds a OneTrustManager from a Context supplied through a Provider, either through a reusable
 * factory instance or directly with newInstance.
 */
package digital.riag.appsolution;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<OneTrustManager> {
  public final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustManager get() {
    // The provider is asked on every call, so each get() yields a new OneTrustManager built from
    // the Context returned at that moment.
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static OneTrustManager newInstance(Context context) {
    return new OneTrustManager(context);
  }
}
