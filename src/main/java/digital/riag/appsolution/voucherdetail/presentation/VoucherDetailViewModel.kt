package digital.riag.appsolution.voucherdetail.presentation

import androidx.lifecycle.ViewModel
import digital.riag.appsolution.common.shoppingcart.data.CartManager

class VoucherDetailViewModel(private val cartManager: CartManager) : ViewModel() {

    /**
     * Adds the voucher to the cart when [add] is true, else takes it out.
     */
    fun updateVoucher(add: Boolean, voucherId: String) {
        cartManager.applyVoucher(add, voucherId)
    }
}
