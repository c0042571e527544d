package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageAccountWidgetBinding

/**
 * Shows the icon and detail text of a logged-in account widget; it binds no click handling.
 */
@EpoxyModelClass
abstract class ContentHeaderModel : EpoxyModelWithHolder<ContentHeaderModel.Holder>() {
    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.AccountWidgetLoggedIn

    /**
     * Both fields are overwritten on every bind, so a recycled view keeps no text from an earlier
     * item.
     */
    override fun i0(holder: Holder) {
        with(holder.viewBinding) {
            iconText.text = contentItem.icon
            detailText.text = contentItem.detail
        }
    }

    override fun m0(): Int = ContentLayouts.ACCOUNT_WIDGET

    class Holder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageAccountWidgetBinding

        override fun bindView(itemView: View) {
            viewBinding = ContentPageAccountWidgetBinding.bind(itemView)
        }
    }
}
