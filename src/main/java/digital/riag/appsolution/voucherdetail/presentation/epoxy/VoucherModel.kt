/*
 * Binds one voucher to its list row. The row shows a barcode icon or cutout shapes, a validity
 * line, a coin price, an add-to-cart button and a fine-print link. The holder binds the view
 * binding once per view, and bind reads the three attributes, so voucher must be set first. The
 * cart button keeps no state of its own: it reports the opposite of the voucher's current cart
 * state through voucherUpdate.
 */
package digital.riag.appsolution.voucherdetail.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.visible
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

        // With a barcode the icon image shows and both cutouts hide; without one the cutouts show
        // and the image gets a null URL.
        val barcode = voucher.barcode
        binding.iconImage.visible(barcode != null)
        binding.topCutout.visible(barcode == null)
        binding.bottomCutout.visible(barcode == null)
        binding.iconImage.loadImage(barcode?.url)
        binding.titleText.text = voucher.title
        binding.subtitleText.text = voucher.description

        // The line shows only for values of zero or more: 0 reads as today, 1 as one day, and 5
        // fills the day-count string with 5.
        val validityInDays = voucher.getValidUntilMillis()
        binding.validityText.visible(
            validityInDays != null && validityInDays > -1
        )
        binding.validityText.text = when (validityInDays) {
            0L -> view.context.getString(R.string.voucher_validity_today)
            1L -> view.context.getString(R.string.voucher_validity_one_day)
            else -> view.context.getString(R.string.voucher_validity_days, validityInDays)
        }

        binding.priceText.visible(voucher.coins != null)
        binding.priceText.text = voucher.formatCoins()
        binding.addToCartButton.visible(
            addToCartEnabled && voucher.canBeUsedOnline
        )
        binding.addToCartButton.setExistsInCart(voucher.existsInCart)
        // A voucher already in the cart sends add=false and one not in it sends add=true; a
        // missing id is sent as an empty string.
        binding.addToCartButton.clicked = {
            voucherUpdate(
                !voucher.existsInCart,
                voucher.id.orEmpty()
            )
        }

        // The link shows only for non-blank fine print. A new dialog is built on every bind, and
        // its button only dismisses it.
        binding.termsText.visible(voucher.finePrint?.isNotBlank() == true)
        val dialog = MaterialAlertDialogBuilder(view.context).setTitle(R.string.legal_text_dialog_title)
            .setMessage(voucher.finePrint)
            .setPositiveButton(R.string.legal_text_dialog_button) { _, _ -> }.create()
        binding.termsText.setOnClickListener { dialog.show() }
    }

    override fun getDefaultLayout(): Int = R.layout.voucher_item

    class VoucherHolder : EpoxyHolder() {
        lateinit var binding: VoucherItemBinding

        override fun bindView(itemView: View) {
            binding = VoucherItemBinding.bind(itemView)
        }
    }
}
