/*
 * Builds a HeaderInterceptor for Dagger from an InstallIdProvider and an AppInfoProvider. create
 * wraps the two providers, and get asks both providers for a value and passes the results to
 * newInstance, which calls the constructor directly.
 */
package digital.riag.appsolution.common.debuginformation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugInfoFactory implements Factory<HeaderInterceptor> {
  public final Provider<InstallIdProvider> infoProvider;

  public final Provider<AppInfoProvider> settingsProvider;

  public DebugInfoFactory(Provider<InstallIdProvider> infoProvider,
      Provider<AppInfoProvider> settingsProvider) {
    this.infoProvider = infoProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DebugInfoFactory create(Provider<InstallIdProvider> infoProvider,
      Provider<AppInfoProvider> settingsProvider) {
    return new DebugInfoFactory(infoProvider, settingsProvider);
  }

  public static HeaderInterceptor newInstance(InstallIdProvider infoProvider,
      AppInfoProvider settingsProvider) {
    return new HeaderInterceptor(infoProvider, settingsProvider);
  }

  @Override
  public HeaderInterceptor get() {
    // A new interceptor is built on every call, so any reuse has to come from how the binding is
    // scoped.
    return newInstance(infoProvider.get(), settingsProvider.get());
  }
}
