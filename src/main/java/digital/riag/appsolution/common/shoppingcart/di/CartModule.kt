/*
 * Provides CartRepository by returning the given CartRepositoryImpl unchanged, typed as the
 * interface.
 */
package digital.riag.appsolution.common.shoppingcart.di

import digital.riag.appsolution.common.shoppingcart.CartRepository
import digital.riag.appsolution.common.shoppingcart.CartRepositoryImpl

class CartModule {

    fun provideCartRepository(cartRepoImpl: CartRepositoryImpl): CartRepository = cartRepoImpl

}
