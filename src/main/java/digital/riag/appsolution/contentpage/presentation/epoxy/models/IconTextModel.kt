/*
 * Binds a menu item to the header layout: its text goes to subtitle and its detail goes to title,
 * an optional icon is shown, and the row responds to taps only when the item has a link. Every
 * bind sets visibility and clickability explicitly, so a recycled view does not keep the state of
 * a previous item.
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
import digital.riag.appsolution.contentpage.databinding.ContentPageHeaderBinding

@EpoxyModelClass
abstract class IconTextModel : EpoxyModelWithHolder<IconTextModel.Holder>() {

    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.MenuItem

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            subtitle.text = contentItem.text
            title.text = contentItem.detail

            // The image view is hidden when the icon or its URL is null, and loadImage is still
            // called with that null.
            image.visibility = if (contentItem.icon?.url != null) View.VISIBLE else View.GONE
            image.loadImage(contentItem.icon?.url)

            root.openLinkOnClick(contentItem.link)
            // This runs after openLinkOnClick, so it decides clickability whatever that call did;
            // a null link leaves the row not clickable.
            root.isClickable = contentItem.link != null
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.HEADER

    class Holder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageHeaderBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageHeaderBinding.bind(itemView)
        }
    }
}
