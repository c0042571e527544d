/*
 * Supplies a new CategoryEntityToDtoMapper on each get(), while create() always returns the single
 * factory kept in ItemMapperHolder.
 */
package digital.riag.appsolution.shoppinglist.data.mapper;

import dagger.internal.Factory;

public final class ItemMapperFactory implements Factory<CategoryEntityToDtoMapper> {
  @Override
  public CategoryEntityToDtoMapper get() {
    return newInstance();
  }

  public static ItemMapperFactory create() {
    return ItemMapperHolder.getInstance();
  }

  public static CategoryEntityToDtoMapper newInstance() {
    return new CategoryEntityToDtoMapper();
  }

  /**
   * Initialized once by the JVM when first touched, so every create() call shares this INSTANCE.
   */
  public static final class ItemMapperHolder {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public static ItemMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
