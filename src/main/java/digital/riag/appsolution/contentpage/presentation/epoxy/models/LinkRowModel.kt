/*
 * Fills the shared ContentFooterHolder's price layout for the logged-out coins widget. Both texts
 * are fixed strings from ContentPageStrings and do not depend on the item. A tap opens the item's
 * link when it is present, and the layout matches CountRowModel's.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLink
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem

@EpoxyModelClass
abstract class LinkRowModel : EpoxyModelWithHolder<ContentFooterHolder>() {
    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.JoeCoinsWidgetLoggedOut

    override fun bind(holder: ContentFooterHolder) {
        with(holder.viewBinding) {
            unitText.text = root.context.getString(ContentPageStrings.LINK_TITLE)
            priceText.text = root.context.getString(ContentPageStrings.LINK_DETAIL)
            // Each bind replaces the previous listener; a tap with a null link does nothing.
            root.setOnClickListener {
                contentItem.link?.let { link ->
                    root.context.openLink(link)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.PRICE
}
