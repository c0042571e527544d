/*
 * Supplies FeatureFlagRepo instances over a Preferences DataStore. get obtains the DataStore from
 * the held provider and passes it to newInstance, and the factory keeps no other state.
 */
package digital.riag.appsolution.common.featureflag;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<FeatureFlagRepo> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public FeatureFlagFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static FeatureFlagFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new FeatureFlagFactory(dataStoreProvider);
  }

  public static FeatureFlagRepo newInstance(DataStore<Preferences> dataStore) {
    return new FeatureFlagRepo(dataStore);
  }

  @Override
  public FeatureFlagRepo get() {
    // A new repository is made per call, holding whatever DataStore the provider returns at that
    // moment.
    return newInstance(dataStoreProvider.get());
  }
}
