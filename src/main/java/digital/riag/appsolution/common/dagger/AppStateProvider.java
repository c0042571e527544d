/*
 * Supplies the ConnectivityFlow binding. get() takes the Application from its provider and passes
 * it through provideAppState to AppModule.provideAppStore, which fails with NullPointerException
 * on a null result. Nothing is resolved at construction, so building the factory through create()
 * makes no ConnectivityFlow until get() runs.
 */
package digital.riag.appsolution.common.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.common.ConnectivityFlow;

import javax.inject.Provider;

public final class AppStateProvider implements Factory<ConnectivityFlow> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppStateProvider(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityFlow get() {
    return provideAppState(module, applicationProvider.get());
  }

  public static AppStateProvider create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppStateProvider(module, applicationProvider);
  }

  public static ConnectivityFlow provideAppState(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideAppStore(application));
  }
}
