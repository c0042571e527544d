/*
 * Implements Dagger's Factory for VoucherDetailViewModel. It wraps a CartManager provider, and
 * get() resolves that provider and passes the result to newInstance. newInstance builds a new view
 * model for each call.
 */
package digital.riag.appsolution.voucherdetail.presentation;

import dagger.internal.Factory;

import digital.riag.appsolution.common.shoppingcart.data.CartManager;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class VoucherDetailViewModel_Factory implements Factory<VoucherDetailViewModel> {

    public final Provider<CartManager> shoppingCartProvider;

    public VoucherDetailViewModel_Factory(final Provider<CartManager> argShoppingCartProvider) {
        this.shoppingCartProvider = argShoppingCartProvider;
    }

    public static VoucherDetailViewModel_Factory create(
            final Provider<CartManager> argShoppingCartProvider) {
        return new VoucherDetailViewModel_Factory(argShoppingCartProvider);
    }

    public static VoucherDetailViewModel newInstance(final CartManager shoppingCart) {
        return new VoucherDetailViewModel(shoppingCart);
    }

    @Override
    public VoucherDetailViewModel get() {
        // Each call asks the provider again. With the component's cart provider, this reads the
        // CartManager from the app module every time.
        return newInstance(shoppingCartProvider.get());
    }
}
