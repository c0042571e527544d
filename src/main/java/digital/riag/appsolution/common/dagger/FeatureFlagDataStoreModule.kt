/*
 * Provides a Preferences DataStore stored in featureFlag.preferences_pb under the app's datastore
 * directory.
 */
package digital.riag.appsolution.common.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class FeatureFlagDataStoreModule {
    @Provides
    @Reusable
    fun provideFeatureFlagDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create {
            // A file may back only one active DataStore per process, so no other factory call
            // should use this name.
            context.preferencesDataStoreFile("featureFlag")
        }
}
