/*
 * Supplies a new CategoryDtoToEntityMapper on each get(), while the factory itself is one shared
 * instance handed out by create().
 */
package digital.riag.appsolution.shoppinglist.data.mapper;

import dagger.internal.Factory;

public final class CategoryMapperFactory implements Factory<CategoryDtoToEntityMapper> {
  @Override
  public CategoryDtoToEntityMapper get() {
    return newInstance();
  }

  public static CategoryMapperFactory create() {
    return CategoryMapperHolder.getInstance();
  }

  public static CategoryDtoToEntityMapper newInstance() {
    return new CategoryDtoToEntityMapper();
  }

  /**
   * The JVM initializes this holder once, on first access, so INSTANCE is built lazily and never
   * replaced.
   */
  public static final class CategoryMapperHolder {
    public static final CategoryMapperFactory INSTANCE = new CategoryMapperFactory();

    public static CategoryMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
