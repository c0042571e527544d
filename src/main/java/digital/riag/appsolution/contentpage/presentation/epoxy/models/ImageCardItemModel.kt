/*
 * Binds a content card to a square image with a title and makes the whole card open the card's
 * link on tap. Epoxy's holder wraps the item view in a view binding in bindView, and bind then
 * fills it from contentItem.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageCardTextBinding
import digital.riag.appsolution.contentpage.util.computeItemWidth

abstract class ImageCardItemModel : EpoxyModelWithHolder<ImageCardItemModel.ImageCardHolder>() {

    /**
     * Lateinit, so it must be assigned before bind runs, or reading it throws.
     */
    lateinit var contentItem: ContentPageItem.ContentCard

    @EpoxyAttribute
    var rounded: Boolean = true

    override fun bind(holder: ImageCardHolder) {
        holder.viewBinding.also { binding ->
            val context = binding.root.context
            // The width comes from computeItemWidth, which is given the card's column count;
            // rounded is passed through as its second argument.
            val width =
                computeItemWidth(context, rounded, contentItem.columnCount, true)

            // image
            binding.imageView.layoutParams.width = width
            // Height equals width, so the image is square, and a corner radius of half the width
            // rounds it into a circle, e.g. 240 px wide gives a 120 px radius.
            binding.imageView.layoutParams.height = width
            binding.imageView.loadImage(contentItem.image?.url, roundCornerRadiusPx = width / 2f)

            // title
            binding.textView.text = contentItem.title

            // link
            binding.root.openLinkOnClick(contentItem.link)
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.IMAGE_CARD

    class ImageCardHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageCardTextBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageCardTextBinding.bind(itemView)
        }
    }

}
