/*
 * Supplies a DataStore of Preferences from AppModule.provideSettingsDataStore. get() takes the
 * Context from its provider, and provideSettingsStore throws NullPointerException if the module
 * returns null. The component stores this factory in settingsDataStoreProvider under DoubleCheck,
 * so one store instance is reused for the life of that component rather than one per request.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStoreProvider implements Factory<DataStore<Preferences>> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public SettingsStoreProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideSettingsStore(module, contextProvider.get());
  }

  public static SettingsStoreProvider create(AppModule module, Provider<Context> contextProvider) {
    return new SettingsStoreProvider(module, contextProvider);
  }

  public static DataStore<Preferences> provideSettingsStore(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsDataStore(context));
  }
}
