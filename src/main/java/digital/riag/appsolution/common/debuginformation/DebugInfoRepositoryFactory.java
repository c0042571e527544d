/*
 * Supplies InstallIdProvider instances built from an AppIdStorage. get reads the storage from the
 * held provider on each call and hands it to newInstance, which is also the construction path for
 * callers that already hold an AppIdStorage.
 */
package digital.riag.appsolution.common.debuginformation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugInfoRepositoryFactory implements Factory<InstallIdProvider> {
  public final Provider<AppIdStorage> settingsProvider;

  public DebugInfoRepositoryFactory(Provider<AppIdStorage> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static DebugInfoRepositoryFactory create(
      Provider<AppIdStorage> settingsProvider) {
    return new DebugInfoRepositoryFactory(settingsProvider);
  }

  public static InstallIdProvider newInstance(AppIdStorage settingsProvider) {
    return new InstallIdProvider(settingsProvider);
  }

  @Override
  public InstallIdProvider get() {
    return newInstance(settingsProvider.get());
  }
}
