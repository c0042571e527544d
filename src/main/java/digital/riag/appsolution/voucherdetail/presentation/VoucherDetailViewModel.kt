/*
 * Passes cart state and cart changes between the voucher fragment and the CartManager, keeping no
 * state of its own; the fragment only tests voucher ids against the keys of cartItems.
 */
package digital.riag.appsolution.voucherdetail.presentation

import androidx.lifecycle.ViewModel
import digital.riag.appsolution.common.shoppingcart.data.CartManager
import kotlinx.coroutines.flow.StateFlow

class VoucherDetailViewModel(private val cartManager: CartManager) : ViewModel() {

    /** The cart's items by id: a voucher in the cart shows its remove button. */
    val cartItems: StateFlow<Map<String, Int>> = cartManager.localItems

    /**
     * Adds the voucher to the cart when [add] is true, else takes it out.
     */
    fun updateVoucher(add: Boolean, voucherId: String) {
        cartManager.applyVoucher(add, voucherId)
    }
}
