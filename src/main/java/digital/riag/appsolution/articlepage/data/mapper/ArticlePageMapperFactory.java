/*
 * Builds ArticlePageResponseMapper instances from a provider of the shared ArticleMapper. get asks
 * the provider for a value on each call and passes it to newInstance, so each call yields a new
 * mapper. create only wraps the provider and resolves nothing.
 */
package digital.riag.appsolution.articlepage.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import digital.riag.appsolution.common.mapper.ArticleMapper;

public final class ArticlePageMapperFactory implements Factory<ArticlePageResponseMapper> {
  public final Provider<ArticleMapper> mapperProvider;

  public ArticlePageMapperFactory(Provider<ArticleMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticlePageResponseMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static ArticlePageMapperFactory create(Provider<ArticleMapper> mapperProvider) {
    return new ArticlePageMapperFactory(mapperProvider);
  }

  public static ArticlePageResponseMapper newInstance(ArticleMapper mapper) {
    return new ArticlePageResponseMapper(mapper);
  }
}
