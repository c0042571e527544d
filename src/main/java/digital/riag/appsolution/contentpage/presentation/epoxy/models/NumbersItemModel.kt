/*
 * Shows a loyalty card image decoded from the item's binary card data, sized to the screen width
 * minus twice a margin dimension, followed by the member and card numbers. bind first sizes and
 * sets the image, then picks one of three layouts. With no number, only a divider shows. With both
 * numbers, two label and value pairs show. With a single number, only the first pair is filled and
 * the second is hidden.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.getScreenWidth
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageDimens
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageItemBinding2
import digital.riag.appsolution.contentpage.util.decodeScaledBitmap

abstract class NumbersItemModel : EpoxyModelWithHolder<NumbersItemModel.NumbersItemHolder>() {

    lateinit var contentItem: ContentPageItem.LoyaltyCardLoggedIn

    override fun bind(holder: NumbersItemHolder) {
        holder.viewBinding.let { binding ->
            val maxWidth =
                binding.root.context.getScreenWidth() - binding.root.context.resources
                    .getDimensionPixelSize(ContentPageDimens.secondId) * 2

            // The pair's second value is multiplied by maxWidth to get the height, so it acts as a
            // height-to-width ratio: 0.6 with 1048 px gives 628.8, truncated to 628 px.
            val loyaltyBitmap = decodeScaledBitmap(contentItem.binaryCard, maxWidth)
            loyaltyBitmap?.let {
                binding.image.layoutParams.height =
                    (maxWidth * it.second).toInt()
            }

            // If decoding gives null, the bitmap is cleared and the height is left untouched, so a
            // recycled view keeps the earlier item's height.
            binding.image.setImageBitmap(loyaltyBitmap?.first)

            // Every branch sets visibility explicitly, because a recycled view keeps whatever the
            // previous item left.
            if (contentItem.cardNumber == null && contentItem.memberNumber == null) {
                binding.divider.visible(true)
                binding.container.visible(false)
            } else {
                binding.divider.visible(false)
                binding.container.visible(true)

                // With both numbers, the price and description views serve as a second label and
                // value: the member number sits under its label in title and subtitle, and the
                // card number under its label in price and description.
                if (contentItem.cardNumber != null && contentItem.memberNumber != null) {
                    binding.price.visible(true)
                    binding.description.visible(true)
                    binding.subtitle.text =
                        binding.root.context.getString(ContentPageStrings.MEMBER_NUMBER_LABEL)
                    binding.price.text =
                        binding.root.context.getString(ContentPageStrings.CARD_NUMBER_LABEL)
                    binding.title.text = contentItem.memberNumber
                    binding.description.text = contentItem.cardNumber
                } else {
                    // With exactly one number, the member number takes the first pair if present,
                    // otherwise the card number, and the label is chosen to match.
                    binding.price.visible(false)
                    binding.description.visible(false)
                    binding.subtitle.text =
                        binding.root.context.getString(if (contentItem.memberNumber != null) ContentPageStrings.MEMBER_NUMBER_LABEL else ContentPageStrings.CARD_NUMBER_LABEL)
                    binding.title.text = contentItem.memberNumber ?: contentItem.cardNumber
                }
            }
        }
    }


    override fun getDefaultLayout(): Int = ContentLayouts.NUMBERS_ITEM

    class NumbersItemHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageItemBinding2
        override fun bindView(itemView: View) {
            viewBinding = ContentPageItemBinding2.bind(itemView)
        }
    }

}
