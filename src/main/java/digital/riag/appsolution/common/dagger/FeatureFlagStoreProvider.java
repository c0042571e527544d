/*
 * Supplies a DataStore of Preferences for feature flags. get() reads the Context from its provider
 * and passes it to FeatureFlagDataStoreModule.provideFeatureFlagDataStore through
 * provideFeatureFlagStore, which rejects a null result with NullPointerException. Three factories
 * in this package supply the same DataStore<Preferences> type, so the component keeps each in its
 * own field, and this one feeds only FeatureFlagFactory.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagStoreProvider implements Factory<DataStore<Preferences>> {
  public final FeatureFlagDataStoreModule module;

  public final Provider<Context> contextProvider;

  public FeatureFlagStoreProvider(FeatureFlagDataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideFeatureFlagStore(module, contextProvider.get());
  }

  public static FeatureFlagStoreProvider create(FeatureFlagDataStoreModule module,
      Provider<Context> contextProvider) {
    return new FeatureFlagStoreProvider(module, contextProvider);
  }

  public static DataStore<Preferences> provideFeatureFlagStore(
      FeatureFlagDataStoreModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagDataStore(context));
  }
}
