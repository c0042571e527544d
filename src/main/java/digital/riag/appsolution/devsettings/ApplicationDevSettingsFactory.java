/*
 * Dagger factory that builds a DevSettingsPrefs from the Application supplied by an injected
 * provider. get() resolves the provider and delegates to newInstance, so each call constructs a
 * new DevSettingsPrefs and nothing is cached here.
 */
package digital.riag.appsolution.devsettings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationDevSettingsFactory implements Factory<DevSettingsPrefs> {
    public final Provider<Application> applicationProvider;

    public ApplicationDevSettingsFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationDevSettingsFactory create(Provider<Application> applicationProvider) {
        return new ApplicationDevSettingsFactory(applicationProvider);
    }

    public static DevSettingsPrefs newInstance(Application application) {
        return new DevSettingsPrefs(application);
    }

    @Override // javax.inject.Provider
    public DevSettingsPrefs get() {
        return newInstance(this.applicationProvider.get());
    }
}
