/*
 * Supplies the content page's ContentApi by fetching a Retrofit from its provider and passing it
 * to ContentApiProvider.provideContentApi. Each get repeats both steps. DaggerContentPageComponent
 * wraps this factory in DoubleCheck, so there it runs once per component.
 */
package digital.riag.appsolution.contentpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import digital.riag.appsolution.contentpage.data.network.ContentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentNetworkServiceFactory implements Factory<ContentApi> {
   public final ContentApiProvider module;
   public final Provider<Retrofit> retrofitProvider;

   public ContentNetworkServiceFactory(ContentApiProvider module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static ContentNetworkServiceFactory create(ContentApiProvider module, Provider<Retrofit> retrofitProvider) {
      return new ContentNetworkServiceFactory(module, retrofitProvider);
   }

   public static ContentApi provideService(ContentApiProvider instance, Retrofit retrofit) {
      // A null from provideContentApi is turned into a NullPointerException here instead of being
      // handed out.
      return Preconditions.checkNotNullFromProvides(instance.provideContentApi(retrofit));
   }

   @Override
   public ContentApi get() {
      return provideService(this.module, this.retrofitProvider.get());
   }
}
