/*
 * Builds ArticlePageRepo instances for dependency injection from three providers: the network API,
 * the shared article mapper and the page response mapper. get asks each provider for a value on
 * every call and passes the values to newInstance, which creates a new repository each time.
 * newInstance can also be called directly when the dependencies are already at hand. create only
 * wraps the providers, and nothing is resolved until get runs.
 */
package digital.riag.appsolution.articlepage.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import digital.riag.appsolution.articlepage.data.mapper.ArticlePageResponseMapper;
import digital.riag.appsolution.articlepage.data.network.ArticlePageApi;
import digital.riag.appsolution.common.mapper.ArticleMapper;

public final class ArticlePageRepositoryFactory implements Factory<ArticlePageRepo> {
  public final Provider<ArticlePageApi> networkProvider;

  public final Provider<ArticleMapper> commonMapperProvider;

  public final Provider<ArticlePageResponseMapper> articleMapperProvider;

  public ArticlePageRepositoryFactory(Provider<ArticlePageApi> networkProvider,
      Provider<ArticleMapper> commonMapperProvider, Provider<ArticlePageResponseMapper> articleMapperProvider) {
    this.networkProvider = networkProvider;
    this.commonMapperProvider = commonMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public ArticlePageRepo get() {
    // Providers are read in constructor order: network, then common mapper, then page mapper.
    return newInstance(networkProvider.get(), commonMapperProvider.get(), articleMapperProvider.get());
  }

  public static ArticlePageRepositoryFactory create(Provider<ArticlePageApi> networkProvider,
      Provider<ArticleMapper> commonMapperProvider, Provider<ArticlePageResponseMapper> articleMapperProvider) {
    return new ArticlePageRepositoryFactory(networkProvider, commonMapperProvider, articleMapperProvider);
  }

  public static ArticlePageRepo newInstance(ArticlePageApi network, ArticleMapper commonMapper,
      ArticlePageResponseMapper articleMapper) {
    return new ArticlePageRepo(network, commonMapper, articleMapper);
  }
}
