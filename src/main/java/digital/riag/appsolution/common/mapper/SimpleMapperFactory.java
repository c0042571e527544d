/*
 * Supplies ArticlePriceMapper, which takes no arguments. create hands back the one factory held by
 * InstanceHolder, while every get call still returns a newly constructed mapper rather than a
 * shared one.
 */
package digital.riag.appsolution.common.mapper;

import dagger.internal.Factory;

public final class SimpleMapperFactory implements Factory<ArticlePriceMapper> {
  @Override
  public ArticlePriceMapper get() {
    return newInstance();
  }

  public static SimpleMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ArticlePriceMapper newInstance() {
    return new ArticlePriceMapper();
  }

  public static final class InstanceHolder {
    public static final SimpleMapperFactory INSTANCE = new SimpleMapperFactory();

    public static SimpleMapperFactory instance() {
      return INSTANCE;
    }
  }
}
