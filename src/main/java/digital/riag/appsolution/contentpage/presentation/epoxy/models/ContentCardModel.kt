/*
 * Binds a content card to the card layout: the card's optional image URL goes to the icon, its
 * title goes to the label, and a tap on the whole card opens its link. The Holder creates the view
 * binding once per view in bindView, and every later bind reuses it, so one view can show
 * different cards as it is recycled.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageIconTextBinding

@EpoxyModelClass
abstract class ContentCardModel : EpoxyModelWithHolder<ContentCardModel.Holder>() {

    @EpoxyAttribute
    lateinit var contentCard: ContentPageItem.ContentCard

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            // The URL is null when the card has no image or the image has no URL, and it is passed
            // to loadImage unchanged.
            iconImage.loadImage(contentCard.image?.url)
            labelText.text = contentCard.title
            root.openLinkOnClick(contentCard.link)
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CARD

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before any bind, so bind can read it.
         */
        lateinit var viewBinding: ContentPageIconTextBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageIconTextBinding.bind(itemView)
        }
    }
}
