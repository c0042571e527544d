/*
 * Supplies an AdditionalInfoMapper whose only dependency is an ImageMapper. get resolves that
 * mapper from the held provider and builds through newInstance, which callers that already hold an
 * ImageMapper can also use directly.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelMapperFactory implements Factory<AdditionalInfoMapper> {
  public final Provider<ImageMapper> sourceProvider;

  public ModelMapperFactory(Provider<ImageMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ModelMapperFactory create(Provider<ImageMapper> sourceProvider) {
    return new ModelMapperFactory(sourceProvider);
  }

  public static AdditionalInfoMapper newInstance(ImageMapper source) {
    return new AdditionalInfoMapper(source);
  }

  @Override
  public AdditionalInfoMapper get() {
    return newInstance(sourceProvider.get());
  }
}
