/*
 * Binds the footer for the logged-out loyalty card. The generated model subclass supplies
 * contentItem, and the holder binds the views of CONTENT_FOOTER. bind sets no text; it only wires
 * the footer's button to open the item's link.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLink
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageFooterBinding

@EpoxyModelClass abstract class ContentLinkModel :
    EpoxyModelWithHolder<ContentLinkModel.ContentLinkHolder>() {

    @EpoxyAttribute lateinit var contentItem: ContentPageItem.LoyaltyCardLoggedOut

    override fun bind(holder: ContentLinkHolder) {
        holder.viewBinding.apply {
            // contentItem.link is read when the button is tapped, not when it is bound. A null
            // link makes the tap do nothing, and a non-null link is opened through the root view's
            // context.
            button.setOnClickListener {
                contentItem.link?.let { link -> root.context.openLink(link) }
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_FOOTER

    class ContentLinkHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageFooterBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageFooterBinding.bind(itemView)
        }
    }
}
