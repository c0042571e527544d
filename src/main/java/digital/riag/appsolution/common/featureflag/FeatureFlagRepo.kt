/*
 * Stores each feature's display config as a string preference keyed by the flag's name, and reads
 * it back as the enum. Each read takes the first snapshot of the data store, and an absent value
 * defaults to GATEWAY. isFeatureOn reduces the three-way config to a boolean, and each flag
 * decides whether GATEWAY counts as on.
 */
package digital.riag.appsolution.common.featureflag

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FeatureFlagRepo(
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun loadDisplayConfig(featureFlag: FeatureFlag): FeatureDisplayConfig =
        getFeatureDisplayConfig(featureFlag)

    suspend fun saveDisplayConfig(
        featureFlag: FeatureFlag,
        displayConfig: FeatureDisplayConfig,
    ) = saveFeatureDisplayConfig(featureFlag, displayConfig)

    suspend fun isFeatureOn(featureFlag: FeatureFlag): Boolean {
        val displayConfig = getFeatureDisplayConfig(featureFlag)
        return when (displayConfig) {
            FeatureDisplayConfig.ENABLED -> true
            FeatureDisplayConfig.GATEWAY ->
                when (featureFlag) {
                    // This inner when must cover every flag, so adding a flag will not compile
                    // until its GATEWAY answer is chosen.
                    FeatureFlag.ARTICLE_PAGE -> true
                }
            FeatureDisplayConfig.DISABLED -> false
        }
    }

    private suspend fun getFeatureDisplayConfig(featureFlag: FeatureFlag): FeatureDisplayConfig {
        val configString =
            dataStore.data
                .map { prefs -> prefs[stringPreferencesKey(featureFlag.name)] }
                .first()

        return if (configString == null) {
            FeatureDisplayConfig.GATEWAY
        } else {
            // valueOf throws IllegalArgumentException for a stored string that matches no
            // constant.
            FeatureDisplayConfig.valueOf(configString)
        }
    }

    private suspend fun saveFeatureDisplayConfig(
        featureFlag: FeatureFlag,
        displayConfig: FeatureDisplayConfig,
    ) {
        dataStore.edit { prefs ->
            val key = stringPreferencesKey(featureFlag.name)
            // Writing only on change skips the assignment when the stored value is already equal.
            if (prefs[key] != displayConfig.toString()) {
                prefs[key] = displayConfig.toString()
            }
        }
    }
}
