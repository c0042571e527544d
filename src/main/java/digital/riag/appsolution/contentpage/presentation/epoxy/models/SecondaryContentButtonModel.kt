/*
 * Renders a secondary button item the same way as the primary button model, but with a different
 * item type and layout. The holder binds the view of CONTENT_SECONDARY_BUTTON once. Each bind then
 * sets the button label from contentItem and attaches the item's link as the click action.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageSecondaryButtonBinding

@EpoxyModelClass abstract class SecondaryContentButtonModel :
    EpoxyModelWithHolder<SecondaryContentButtonModel.SecondaryContentButtonHolder>() {
    /**
     * This property is lateinit, so the generated model must set it before binding; reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var contentItem: ContentPageItem.ButtonItem.SecondaryButton

    override fun bind(holder: SecondaryContentButtonHolder) {
        holder.viewBinding.root.run {
            text = this@SecondaryContentButtonModel.contentItem.text
            openLinkOnClick(this@SecondaryContentButtonModel.contentItem.link)
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_SECONDARY_BUTTON

    class SecondaryContentButtonHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageSecondaryButtonBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageSecondaryButtonBinding.bind(itemView)
        }
    }
}
