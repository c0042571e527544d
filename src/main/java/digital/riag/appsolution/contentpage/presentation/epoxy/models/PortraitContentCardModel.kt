/*
 * Binds a card variant whose width comes from computeItemWidth with isPortrait set to true. The
 * image height is derived from that width by the card's shape. The image is loaded from the card's
 * optional URL, the text block is hidden when both title and subtitle are blank, and a click on
 * the root opens the card's link.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.ImageShape
import digital.riag.appsolution.contentpage.databinding.ContentPageCardListBinding
import digital.riag.appsolution.contentpage.util.computeItemWidth

/**
 * Card variant sized with isPortrait = true, where the width applies to the inner card and only the
 * height to the image.
 */
@EpoxyModelClass
abstract class PortraitContentCardModel : EpoxyModelWithHolder<PortraitContentCardModel.PortraitContentCardHolder>() {

    /**
     * The card takes part in Epoxy's diff, so content changes alone rebind.
     */
    @EpoxyAttribute lateinit var contentCard: ContentPageItem.ContentCard
    @EpoxyAttribute var compact: Boolean = true

    override fun getDefaultLayout() = ContentLayouts.portraitContentCard

    override fun bind(holder: PortraitContentCardHolder) {
        holder.viewBinding.apply {
            val cardContext = root.context
            val cardWidth = computeItemWidth(
                cardContext,
                compact,
                contentCard.columnCount,
                isPortrait = true
            )
            // The same ratios as the other card apply, truncated by integer division. For a width
            // of 240, portrait gives 320 and landscape 180.
            val imageHeight = when (contentCard.cardLayout) {
                ImageShape.SQUARE,
                ImageShape.ROUND -> cardWidth
                ImageShape.PORTRAIT -> cardWidth * 4 / 3
                ImageShape.LANDSCAPE -> cardWidth * 3 / 4
            }
            // Only the inner card gets the width and only the image gets the height; the image's
            // width follows the inner card through the layout.
            innerCard.layoutParams.width = cardWidth
            imageView.layoutParams.height = imageHeight
            imageView.loadImage(contentCard.image?.url)

            val title = contentCard.title
            val subtitle = contentCard.subtitle
            contentLayout.isVisible = !title.isNullOrBlank() || !subtitle.isNullOrBlank()

            // Unlike the other card variant, the texts get no explicit width and size within the
            // inner card's layout.
            subtitleText.text = title
            titleText.text = subtitle

            root.openLinkOnClick(contentCard.link)
        }
    }

    class PortraitContentCardHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageCardListBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageCardListBinding.bind(itemView)
        }
    }
}
