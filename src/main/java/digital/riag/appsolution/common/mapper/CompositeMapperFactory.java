/*
 * Assembles an ArticleDetailMapper from four mappers: image, price, additional-info and badges.
 * One provider is held per dependency, and create is the static way to build the factory. get
 * resolves all four providers and forwards the results to newInstance in constructor order. Each
 * resolution can build that mapper's own dependencies, so one get call may construct several
 * lower-level mappers.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeMapperFactory implements Factory<ArticleDetailMapper> {
  public final Provider<ImageMapper> sourceProvider;

  public final Provider<ArticlePriceMapper> helperProvider;

  public final Provider<AdditionalInfoMapper> configProvider;

  public final Provider<BadgesMapper> extraProvider;

  public CompositeMapperFactory(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider, Provider<AdditionalInfoMapper> configProvider,
      Provider<BadgesMapper> extraProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
    this.extraProvider = extraProvider;
  }

  public static CompositeMapperFactory create(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider, Provider<AdditionalInfoMapper> configProvider,
      Provider<BadgesMapper> extraProvider) {
    return new CompositeMapperFactory(sourceProvider, helperProvider, configProvider, extraProvider);
  }

  public static ArticleDetailMapper newInstance(ImageMapper source, ArticlePriceMapper helper,
      AdditionalInfoMapper config, BadgesMapper extra) {
    return new ArticleDetailMapper(source, helper, config, extra);
  }

  @Override
  public ArticleDetailMapper get() {
    // Providers are resolved left to right and a new ArticleDetailMapper is returned on each call.
    return newInstance(sourceProvider.get(), helperProvider.get(), configProvider.get(), extraProvider.get());
  }
}
