/*
 * Shows the logged-out account widget as a button whose tap opens the item's link through openLink
 * with the view's context. Each bind replaces the click listener, so a recycled button always acts
 * on the model bound most recently.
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
import digital.riag.appsolution.contentpage.databinding.ContentPageButtonBinding

@EpoxyModelClass
abstract class LinkButtonModel : EpoxyModelWithHolder<LinkButtonModel.Holder>() {

    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.AccountWidgetLoggedOut

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            // The link is read when the tap happens, not when bind runs; if it is null, the tap
            // does nothing.
            root.setOnClickListener {
                contentItem.link?.let { link ->
                    root.context.openLink(link)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.LINK_BUTTON

    class Holder : EpoxyHolder() {
        /**
         * Set once per view in bindView before bind uses it.
         */
        lateinit var viewBinding: ContentPageButtonBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageButtonBinding.bind(itemView)
        }
    }
}
