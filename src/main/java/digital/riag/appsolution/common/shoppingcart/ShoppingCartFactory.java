/*
 * Supplies CartRepositoryImpl, which has no constructor arguments. The stateless factory is shared
 * through InstanceHolder, and each get call constructs a fresh repository that
 * ShoppingCartProvider_Factory can then expose as a CartRepository.
 */
package digital.riag.appsolution.common.shoppingcart;

import dagger.internal.Factory;

public final class ShoppingCartFactory implements Factory<CartRepositoryImpl> {
  @Override
  public CartRepositoryImpl get() {
    return newInstance();
  }

  public static ShoppingCartFactory create() {
    return InstanceHolder.instance();
  }

  public static CartRepositoryImpl newInstance() {
    return new CartRepositoryImpl();
  }

  public static final class InstanceHolder {
    public static final ShoppingCartFactory INSTANCE = new ShoppingCartFactory();

    public static ShoppingCartFactory instance() {
      return INSTANCE;
    }
  }
}
