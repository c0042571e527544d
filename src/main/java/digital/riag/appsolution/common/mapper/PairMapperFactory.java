/*
 * Supplies a BadgesMapper built from an ImageMapper and an ArticlePriceMapper. get resolves both
 * providers in constructor order and constructs through newInstance.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairMapperFactory implements Factory<BadgesMapper> {
  public final Provider<ImageMapper> sourceProvider;

  public final Provider<ArticlePriceMapper> helperProvider;

  public PairMapperFactory(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static PairMapperFactory create(Provider<ImageMapper> sourceProvider,
      Provider<ArticlePriceMapper> helperProvider) {
    return new PairMapperFactory(sourceProvider, helperProvider);
  }

  public static BadgesMapper newInstance(ImageMapper source, ArticlePriceMapper helper) {
    return new BadgesMapper(source, helper);
  }

  @Override
  public BadgesMapper get() {
    // No instance is cached, so each call returns a new BadgesMapper built from whatever the two
    // providers yield at that moment.
    return newInstance(sourceProvider.get(), helperProvider.get());
  }
}
