/*
 * Supplies CartManager, which has no dependencies. create returns the single factory kept in
 * InstanceHolder because the factory has no fields, while get and newInstance both construct a new
 * CartManager each time.
 */
package digital.riag.appsolution.common.shoppingcart.data;

import dagger.internal.Factory;

public final class ShoppingCartDataFactory implements Factory<CartManager> {
  @Override
  public CartManager get() {
    return newInstance();
  }

  public static ShoppingCartDataFactory create() {
    return InstanceHolder.instance();
  }

  public static CartManager newInstance() {
    return new CartManager();
  }

  public static final class InstanceHolder {
    public static final ShoppingCartDataFactory INSTANCE = new ShoppingCartDataFactory();

    public static ShoppingCartDataFactory instance() {
      return INSTANCE;
    }
  }
}
