package digital.riag.appsolution.common.shoppingcart.data

import digital.riag.appsolution.common.exceptions.AppException

/**
 * Wrapper class for Cart [Loading], [Error], [Empty] or [Idle] states
 */
sealed class CartState {
    /**
     * Objects are singletons, so states compare by identity.
     */
    object Loading : CartState()

    /** An error with a possible cause **/
    data class Error(val error: AppException) : CartState()

    object Empty : CartState()

    object Idle : CartState()
}
