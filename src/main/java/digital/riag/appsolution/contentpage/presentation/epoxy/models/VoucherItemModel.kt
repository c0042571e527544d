/*
 * Renders a voucher as a list row with an image, title, validity text, coin price and add-to-cart
 * button. Card taps go to clickListener, and cart toggles go to cartAction. It does no sizing,
 * shows the title in the price view and the coins in the description view, and has a single layout
 * attribute, addToCartEnabled. The no-op objects at the bottom are the defaults for both
 * callbacks, so bind works before they are assigned.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageVoucherBinding

abstract class VoucherItemModel : EpoxyModelWithHolder<VoucherItemModel.VoucherItemHolder>() {

    lateinit var contentItem: ContentPageItem.VoucherItem

    /**
     * This is passed to the root view at bind time, so it must be set before bind to take effect.
     */
    var clickListener: (View) -> Unit = NoOpClickListener

    /**
     * This is invoked with the added flag and the voucher id, or an empty string when the id is
     * null.
     */
    var cartAction: (added: Boolean, id: String) -> Unit = NoOpCartCallback

    @EpoxyAttribute
    var addToCartEnabled: Boolean = true

    override fun bind(holder: VoucherItemHolder) {
        holder.viewBinding.let { binding ->
            contentItem.voucher.let { voucher ->
                // image
                binding.image.loadImage(voucher.image.url)

                // title
                binding.price.text = voucher.title

                // validity days
                val validityInDays = voucher.validUntilEpoch
                // The title is hidden when the value is null or negative. 0 and 1 use dedicated
                // strings, and any other value, e.g. 3, goes into VALIDITY_DAYS.
                binding.title.visible(validityInDays != null && validityInDays > -1L)
                binding.title.text = when (validityInDays) {
                    0L -> binding.title.context.getString(ContentPageStrings.VALIDITY_ZERO_DAYS)
                    1L -> binding.title.context.getString(ContentPageStrings.VALIDITY_ONE_DAY)
                    else -> binding.title.context.getString(
                        ContentPageStrings.VALIDITY_DAYS,
                        validityInDays
                    )
                }

                // add to cart button
                binding.voucherButton.visible(addToCartEnabled && voucher.canBeUsedOnline)
                binding.voucherButton.setExistsInCart(voucher.existsInCart)
                // cartAction is looked up at click time, so an assignment made after bind is still
                // used.
                binding.voucherButton.clicked = { cartAction.invoke(it, voucher.id ?: "") }

                // coins needed
                binding.description.visible(voucher.coins != null)
                // The text is set even when coins is null and the view is hidden, so formatCoins
                // also runs for vouchers without coins.
                binding.description.text = voucher.formatCoins()

                // click event
                binding.root.setOnClickListener(clickListener)
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.VOUCHER_ITEM

    class VoucherItemHolder : EpoxyHolder() {
        /**
         * Assigned in bindView from the item view, so it is only valid once Epoxy has bound the
         * holder.
         */
        lateinit var viewBinding: ContentPageVoucherBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageVoucherBinding.bind(itemView)
        }
    }

    /**
     * The stateless default for clickListener makes a tap do nothing.
     */
    object NoOpClickListener : (View) -> Unit {
        override fun invoke(p1: View) {
        }
    }

    /**
     * The stateless default for cartAction ignores both the added flag and the id.
     */
    object NoOpCartCallback : (Boolean, String) -> Unit {
        override fun invoke(p1: Boolean, p2: String) {
        }

    }

}
