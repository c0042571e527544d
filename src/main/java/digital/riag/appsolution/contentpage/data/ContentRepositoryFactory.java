/*
 * A Dagger factory that holds two providers. Each get call draws one ContentApi and one
 * ContentPageMapper from them and builds a new ContentPageRepo. newInstance builds the same object
 * from instances the caller already has.
 */
package digital.riag.appsolution.contentpage.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import digital.riag.appsolution.contentpage.data.mapper.ContentPageMapper;
import digital.riag.appsolution.contentpage.data.network.ContentApi;

public final class ContentRepositoryFactory implements Factory<ContentPageRepo> {
  public final Provider<ContentApi> networkProvider;

  public final Provider<ContentPageMapper> mapperProvider;

  public ContentRepositoryFactory(Provider<ContentApi> networkProvider,
      Provider<ContentPageMapper> mapperProvider) {
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ContentRepositoryFactory create(Provider<ContentApi> networkProvider,
      Provider<ContentPageMapper> mapperProvider) {
    return new ContentRepositoryFactory(networkProvider, mapperProvider);
  }

  public static ContentPageRepo newInstance(ContentApi network, ContentPageMapper mapper) {
    return new ContentPageRepo(network, mapper);
  }

  @Override
  public ContentPageRepo get() {
    // The providers are queried on every call, so whether two repos share an API or mapper depends
    // on how those providers are scoped.
    return newInstance(networkProvider.get(), mapperProvider.get());
  }
}
