/*
 * Supplies a DataStore of Preferences from AppModule.providePermissionsDataStore. get() resolves
 * the Context provider, and providePreferencesStore adds the null check that throws
 * NullPointerException. The type matches FeatureFlagStoreProvider and SettingsStoreProvider, so
 * which store a consumer gets depends only on which factory the component wires in, here the
 * permissionsDataStoreProvider field.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory<DataStore<Preferences>> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public PreferencesStoreProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferencesStore(module, contextProvider.get());
  }

  public static PreferencesStoreProvider create(AppModule module,
      Provider<Context> contextProvider) {
    return new PreferencesStoreProvider(module, contextProvider);
  }

  public static DataStore<Preferences> providePreferencesStore(AppModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePermissionsDataStore(context));
  }
}
