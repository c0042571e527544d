/*
 * Supplies the AppAccountManager. get() resolves the Context and calls
 * AppModule.provideUserSession through provideUser, which throws NullPointerException on null. In
 * the component, one cached account manager feeds the SessionCookieJar, the delete-user-data use
 * case and getUserSession, so all three get the same instance.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.library.user.AppAccountManager;

import javax.inject.Provider;

public final class UserProvider implements Factory<AppAccountManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public UserProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAccountManager get() {
    return provideUser(module, contextProvider.get());
  }

  public static UserProvider create(AppModule module, Provider<Context> contextProvider) {
    return new UserProvider(module, contextProvider);
  }

  public static AppAccountManager provideUser(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideUserSession(context));
  }
}
