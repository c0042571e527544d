package digital.riag.appsolution.voucherdetail.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.setVisibleIf
import digital.riag.appsolution.voucherdetail.R
import digital.riag.appsolution.voucherdetail.data.VoucherDetailItem
import digital.riag.appsolution.voucherdetail.databinding.VoucherItemBinding

@EpoxyModelClass
internal abstract class VoucherModel :
    EpoxyModelWithHolder<VoucherModel.VoucherHolder>() {

    @EpoxyAttribute
    lateinit var voucher: VoucherDetailItem

    @EpoxyAttribute
    var addToCartEnabled: Boolean = false

    @EpoxyAttribute
    var voucherUpdate: (add: Boolean, voucherId: String) -> Unit = { _, _ -> }

    override fun bind(holder: VoucherHolder) {
        val binding = holder.binding
        val view = binding.root

        val barcode = voucher.barcode
        binding.voucherBarcode.setVisibleIf(barcode != null)
        binding.noBarcodeTop.setVisibleIf(barcode == null)
        binding.noBarcodeBottom.setVisibleIf(barcode == null)
        binding.voucherBarcode.loadImage(barcode?.url)
        binding.voucherTitle.text = voucher.title
        binding.voucherDescription.text = voucher.description

        val validityInDays = voucher.validUntilMillis
        binding.voucherValidity.setVisibleIf(
            validityInDays != null && validityInDays > -1
        )
        binding.voucherValidity.text = when (validityInDays) {
            0L -> view.context.getString(R.string.voucher_validity_today)
            1L -> view.context.getString(R.string.voucher_validity_one_day)
            else -> view.context.getString(R.string.voucher_validity_days, validityInDays)
        }

        binding.voucherCoins.setVisibleIf(voucher.coins != null)
        binding.voucherCoins.text = voucher.formatCoins()
        binding.btnAddVoucherToCart.setVisibleIf(
            addToCartEnabled && voucher.canBeUsedOnline
        )
        binding.btnAddVoucherToCart.existsInCart = voucher.existsInCart
        binding.btnAddVoucherToCart.clicked = {
            voucherUpdate(
                !voucher.existsInCart,
                voucher.id
            )
        }

        binding.legalTextBtn.setVisibleIf(voucher.finePrint?.isNotBlank() == true)
        val dialog = MaterialAlertDialogBuilder(view.context).setTitle(R.string.legal_text_dialog_title)
            .setMessage(voucher.finePrint)
            .setPositiveButton(R.string.legal_text_dialog_button) { _, _ -> }.create()
        binding.legalTextBtn.setOnClickListener { dialog.show() }
    }

    override fun getDefaultLayout(): Int = R.layout.voucher_item

    class VoucherHolder : EpoxyHolder() {
        lateinit var binding: VoucherItemBinding

        override fun bindView(itemView: View) {
            binding = VoucherItemBinding.bind(itemView)
        }
    }
}
