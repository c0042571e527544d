/*
 * Builds an ArticleMapper from an ImageMapper, an ArticlePriceMapper and a BadgesMapper. It has
 * the same shape as CompositeMapperFactory but without the additional-info mapper. Three providers
 * are held in fields, create is the static entry point, and get resolves each provider before
 * calling newInstance.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapperGroupFactory implements Factory<ArticleMapper> {
  public final Provider<ImageMapper> sourceProvider;

  public final Provider<ArticlePriceMapper> helperProvider;

  public final Provider<BadgesMapper> extraProvider;

  public MapperGroupFactory(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider, Provider<BadgesMapper> extraProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
    this.extraProvider = extraProvider;
  }

  public static MapperGroupFactory create(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider, Provider<BadgesMapper> extraProvider) {
    return new MapperGroupFactory(sourceProvider, helperProvider, extraProvider);
  }

  public static ArticleMapper newInstance(ImageMapper source, ArticlePriceMapper helper,
      BadgesMapper extra) {
    return new ArticleMapper(source, helper, extra);
  }

  @Override
  public ArticleMapper get() {
    // Each call resolves all three providers again and returns a new ArticleMapper.
    return newInstance(sourceProvider.get(), helperProvider.get(), extraProvider.get());
  }
}
