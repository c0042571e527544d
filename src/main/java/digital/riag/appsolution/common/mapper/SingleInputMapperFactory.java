/*
 * Supplies a VoucherMapper from a single ImageMapper dependency. get pulls the ImageMapper from
 * the held provider and passes it to newInstance, so a new mapper is produced on every call.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleInputMapperFactory implements Factory<VoucherMapper> {
  public final Provider<ImageMapper> sourceProvider;

  public SingleInputMapperFactory(Provider<ImageMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SingleInputMapperFactory create(Provider<ImageMapper> sourceProvider) {
    return new SingleInputMapperFactory(sourceProvider);
  }

  public static VoucherMapper newInstance(ImageMapper source) {
    return new VoucherMapper(source);
  }

  @Override
  public VoucherMapper get() {
    return newInstance(sourceProvider.get());
  }
}
