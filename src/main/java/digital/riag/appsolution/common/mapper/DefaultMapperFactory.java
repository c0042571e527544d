package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory for ImageMapper, the base dependency of most mappers in this package.
 */
public final class DefaultMapperFactory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static DefaultMapperFactory create() {
    // Always the same holder instance, created lazily on first use.
    return InstanceHolder.instance();
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  public static final class InstanceHolder {
    public static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();

    public static DefaultMapperFactory instance() {
      return INSTANCE;
    }
  }
}
