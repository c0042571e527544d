/*
 * Renders a voucher as a fixed-size grid card with an image, title, validity text, coin price and
 * add-to-cart button. A tap on the card goes to clickListener, and a cart toggle goes to
 * cartAction. Both callbacks default to no-op objects, so bind can run before a caller assigns
 * them. Three Epoxy attributes tune the layout: fitWidth feeds the width computation,
 * keepCoinsSpace controls how a missing coin price is hidden, and addToCartAllowed can suppress
 * the cart button.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageVoucherCardBinding
import digital.riag.appsolution.contentpage.util.computeItemWidth

abstract class VoucherGridItemModel : EpoxyModelWithHolder<VoucherGridItemModel.VoucherGridHolder>() {

    /**
     * Lateinit, so it must be assigned before bind, or reading it throws.
     */
    lateinit var contentItem: ContentPageItem.VoucherItem

    /**
     * This stateless default means a tap does nothing until clickListener is replaced.
     */
    object NoOpGridClickListener : (View) -> Unit {
        override fun invoke(p1: View) {
        }
    }

    var clickListener: (View) -> Unit = NoOpGridClickListener

    object NoOpGridCartCallback : (Boolean, String) -> Unit {
        override fun invoke(p1: Boolean, p2: String) {
        }

    }

    /**
     * Receives the button's added flag and the voucher id, or an empty string when the id is null.
     */
    var cartAction: (added: Boolean, id: String) -> Unit = NoOpGridCartCallback

    @EpoxyAttribute
    var fitWidth: Boolean = true

    @EpoxyAttribute
    var keepCoinsSpace: Boolean = true

    @EpoxyAttribute
    var addToCartAllowed: Boolean = true

    override fun bind(holder: VoucherGridHolder) {
        holder.viewBinding.let { binding ->
            contentItem.voucher.let { voucher ->

                val context = binding.root.context

                // size
                val width = computeItemWidth(context, fitWidth, 2, true)
                binding.root.layoutParams.width = width
                binding.image.layoutParams.height = width * 3 / 4

                // add to cart button
                binding.voucherButton.visible(addToCartAllowed && voucher.canBeUsedOnline)
                binding.voucherButton.setExistsInCart(voucher.existsInCart)
                // cartAction is read when the button is clicked, so a later assignment still takes
                // effect. The voucher id is the one captured at this bind.
                binding.voucherButton.clicked = { cartAction.invoke(it, voucher.id ?: "") }

                // image
                binding.image.loadImage(voucher.image.url)

                // title
                binding.subtitle.text = voucher.title

                // validity days
                val validityInDays = voucher.validUntilEpoch
                // The title is hidden when the value is null or below zero. Values 0 and 1 get
                // their own strings, and any other value, e.g. 5, is formatted into VALIDITY_DAYS.
                binding.title.visible(validityInDays != null && validityInDays > -1L)
                binding.title.text = when (validityInDays) {
                    0L -> binding.title.context.getString(ContentPageStrings.VALIDITY_ZERO_DAYS)
                    1L -> binding.title.context.getString(ContentPageStrings.VALIDITY_ONE_DAY)
                    else -> binding.title.context.getString(
                        ContentPageStrings.VALIDITY_DAYS,
                        validityInDays
                    )
                }

                // coins needed; without coins the view either keeps its space or is removed
                if (voucher.coins != null) {
                    binding.price.text = voucher.formatCoins()
                    // show() is needed because a recycled view may have been hidden by an earlier
                    // voucher without coins.
                    binding.price.show()
                } else if (keepCoinsSpace) {
                    binding.price.setGoneOrInvisible(false)
                } else {
                    binding.price.setGoneOrInvisible()
                }

                // click event
                binding.root.setOnClickListener(clickListener)
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.VOUCHER_GRID_ITEM

    class VoucherGridHolder : EpoxyHolder() {
        /**
         * Filled in bindView from the item view, so it is only valid after Epoxy has called
         * bindView.
         */
        lateinit var viewBinding: ContentPageVoucherCardBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageVoucherCardBinding.bind(itemView)
        }
    }

}
