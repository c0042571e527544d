/*
 * Supplies AppIdStorage instances backed by SharedPreferences. get asks the held provider for the
 * preferences object and passes it to newInstance, which constructs the storage. Every get call
 * produces a new AppIdStorage, so any reuse must come from the component's scoping.
 */
package digital.riag.appsolution.common.debuginformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugSettingsStoreFactory implements Factory<AppIdStorage> {
  public final Provider<SharedPreferences> preferencesProvider;

  public DebugSettingsStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static DebugSettingsStoreFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DebugSettingsStoreFactory(preferencesProvider);
  }

  public static AppIdStorage newInstance(SharedPreferences preferences) {
    return new AppIdStorage(preferences);
  }

  @Override
  public AppIdStorage get() {
    return newInstance(preferencesProvider.get());
  }
}
