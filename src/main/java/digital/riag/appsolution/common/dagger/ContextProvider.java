/*
 * Supplies the Context binding by passing the Application from its provider to
 * AppModule.provideAppContext. The static provideContext wraps that call, so a null result throws
 * NullPointerException instead of entering the graph. The component wraps this factory in
 * DoubleCheck, so every consumer shares one Context.
 */
package digital.riag.appsolution.common.dagger;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Factory<Context> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ContextProvider(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextProvider create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextProvider(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideAppContext(application));
  }
}
