/*
 * Binds a content card whose image and both texts take a width computed from the screen context,
 * the compact flag and the card's column count. The image height is derived from that width by the
 * card's shape. The title and subtitle block is hidden when both are blank, and a click on the
 * root opens the card's link.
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
import digital.riag.appsolution.contentpage.databinding.ContentPageCardLayoutBinding
import digital.riag.appsolution.contentpage.util.computeItemWidth

@EpoxyModelClass
abstract class ContentCardModel2 : EpoxyModelWithHolder<ContentCardModel2.ContentCardHolder>() {

    /**
     * The card takes part in Epoxy's diff, so content changes alone rebind.
     */
    @EpoxyAttribute lateinit var contentCard: ContentPageItem.ContentCard
    @EpoxyAttribute var compact: Boolean = true

    override fun getDefaultLayout() = ContentLayouts.contentCard

    override fun bind(holder: ContentCardHolder) {
        holder.viewBinding.apply {
            val cardContext = root.context
            val cardWidth = computeItemWidth(cardContext, compact, contentCard.columnCount)
            // Heights follow the shape's aspect ratio with integer division. For a width of 300,
            // portrait gives 400 and landscape 225, while 301 in landscape gives 903 / 4 = 225.
            val cardHeight = when (contentCard.cardLayout) {
                ImageShape.SQUARE,
                ImageShape.ROUND -> cardWidth
                ImageShape.PORTRAIT -> cardWidth * 4 / 3
                ImageShape.LANDSCAPE -> cardWidth * 3 / 4
            }

            // The layout params are changed in place on every bind, so a recycled view takes the
            // new size rather than keeping the previous card's.
            imageView.layoutParams.width = cardWidth
            imageView.layoutParams.height = cardHeight
            imageView.loadImage(contentCard.image?.url)

            val title = contentCard.title
            val subtitle = contentCard.subtitle
            // The block stays visible if either text has content, so one blank field leaves its
            // view showing an empty or null text.
            contentLayout.isVisible = !title.isNullOrBlank() || !subtitle.isNullOrBlank()

            subtitleText.layoutParams.width = cardWidth
            subtitleText.text = title
            titleText.layoutParams.width = cardWidth
            titleText.text = subtitle

            root.openLinkOnClick(contentCard.link)
        }
    }

    class ContentCardHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageCardLayoutBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageCardLayoutBinding.bind(itemView)
        }
    }
}
