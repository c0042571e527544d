/*
 * Dagger factory for ApiConfigStore, which is built from a DevSettingsPrefs. get() pulls the prefs
 * from storeProvider and hands them to newInstance, which constructs a new store on each call,
 * since this factory keeps no instance of its own.
 */
package digital.riag.appsolution.devsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevSettingsHolderFactory implements Factory<ApiConfigStore> {
    public final Provider<DevSettingsPrefs> storeProvider;

    public DevSettingsHolderFactory(Provider<DevSettingsPrefs> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static DevSettingsHolderFactory create(Provider<DevSettingsPrefs> storeProvider) {
        return new DevSettingsHolderFactory(storeProvider);
    }

    public static ApiConfigStore newInstance(DevSettingsPrefs devSettingsPrefs) {
        return new ApiConfigStore(devSettingsPrefs);
    }

    @Override // javax.inject.Provider
    public ApiConfigStore get() {
        return newInstance(this.storeProvider.get());
    }
}
