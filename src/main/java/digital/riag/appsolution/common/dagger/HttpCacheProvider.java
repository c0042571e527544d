/*
 * Supplies the OkHttp Cache. get() fetches the Context from its provider and calls
 * AppModule.provideHttpCache through the static provideHttpCache, which throws
 * NullPointerException on a null cache. The component passes this Cache to OkHttpClientProvider
 * and also returns it from getOkHttpCache, and DoubleCheck makes those the same instance.
 */
package digital.riag.appsolution.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpCacheProvider implements Factory<Cache> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public HttpCacheProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }

  public static HttpCacheProvider create(AppModule module, Provider<Context> contextProvider) {
    return new HttpCacheProvider(module, contextProvider);
  }

  public static Cache provideHttpCache(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpCache(context));
  }
}
