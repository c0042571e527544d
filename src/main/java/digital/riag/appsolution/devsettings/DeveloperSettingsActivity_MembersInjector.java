/*
 * Static helpers that assign dependencies straight into fields of a DeveloperSettingsActivity;
 * each method writes exactly one field and returns nothing.
 */
package digital.riag.appsolution.devsettings;

import digital.riag.appsolution.common.featureflag.FeatureFlagRepo;

public final class DeveloperSettingsActivity_MembersInjector {
    /**
     * Writes the store into the activity's developerSettingsRepo field, whose name differs from
     * this method's.
     */
    public static void injectStore(DeveloperSettingsActivity developerSettingsActivity, ApiConfigStore apiConfigStore) {
        developerSettingsActivity.developerSettingsRepo = apiConfigStore;
    }

    public static void injectFeatureFlags(DeveloperSettingsActivity developerSettingsActivity, FeatureFlagRepo featureFlagRepo) {
        developerSettingsActivity.featureFlagRepo = featureFlagRepo;
    }
}
