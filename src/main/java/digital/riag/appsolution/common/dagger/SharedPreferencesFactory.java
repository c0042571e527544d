/*
 * Supplies a SharedPreferences instance for injection by delegating to
 * DebugInformationModule.provideDebugPreferences with an Application taken from a provider. get()
 * asks the provider for the Application on each call and passes it through the static
 * provideSharedPreferences, which rejects a null result.
 */
package digital.riag.appsolution.common.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final DebugInformationModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(DebugInformationModule debugInformationModule, Provider<Application> applicationProvider) {
        this.module = debugInformationModule;
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesFactory create(DebugInformationModule debugInformationModule, Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(debugInformationModule, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(DebugInformationModule debugInformationModule, Application application) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null SharedPreferences from this factory.
        return Preconditions.checkNotNullFromProvides(debugInformationModule.provideDebugPreferences(application));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.applicationProvider.get());
    }
}
