/*
 * Obtains SharedPreferences by passing the Application from its provider to
 * ShoppingListModule.provideSharedPreferences whenever get() runs. The factory keeps no instance
 * itself. ShoppingListDagger wraps it in DoubleCheck to get one shared copy per component and
 * feeds that copy into PreferencesStoreFactory.
 */
package digital.riag.appsolution.shoppinglist.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final ShoppingListModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(ShoppingListModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesFactory create(ShoppingListModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(ShoppingListModule instance, Application application) {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }
}
