/*
 * Turns a list of voucher details into one Epoxy row each. It rebuilds the rows whenever the list
 * is replaced, and it passes every row's add or remove request on to the constructor's callback.
 */
package digital.riag.appsolution.voucherdetail.presentation.epoxy

import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem

internal class VoucherController(
    private val shoppingCartEnabled: Boolean = false,
    private val voucherUpdate: (add: Boolean, voucherId: String) -> Unit
) : EpoxyController() {

    /**
     * Assigning a new list schedules a model rebuild.
     */
    var vouchers: List<VoucherDetailItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Row ids are list positions, so a voucher that moves in the list gets a different id.
        vouchers.forEachIndexed { index, voucherDetailItem ->
            add(
                VoucherItemModel()
                    .id(index)
                    .voucher(voucherDetailItem)
                    .addToCartEnabled(shoppingCartEnabled)
                    .voucherUpdate { add, voucherId -> voucherUpdate(add, voucherId) }
            )
        }
    }
}
