/*
 * Exposes a CartRepository by passing a CartRepositoryImpl, obtained from the held provider, to
 * CartModule.provideCartRepository. The module is held directly rather than through a provider,
 * and the same module object is used on every get call.
 */
package digital.riag.appsolution.common.shoppingcart.di;

import digital.riag.appsolution.common.shoppingcart.CartRepository;
import digital.riag.appsolution.common.shoppingcart.CartRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingCartProvider_Factory implements Factory<CartRepository> {
  public final CartModule module;

  public final Provider<CartRepositoryImpl> cartProvider;

  public ShoppingCartProvider_Factory(CartModule module,
      Provider<CartRepositoryImpl> cartProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
  }

  public static ShoppingCartProvider_Factory create(CartModule module,
      Provider<CartRepositoryImpl> cartProvider) {
    return new ShoppingCartProvider_Factory(module, cartProvider);
  }

  public static CartRepository provideCart(CartModule instance, CartRepositoryImpl cartProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartProvider));
  }

  @Override
  public CartRepository get() {
    return provideCart(module, cartProvider.get());
  }
}
