/*
 * Renders a primary button item of a content page. Epoxy builds a generated subclass of this
 * abstract model and sets contentItem on it, then inflates CONTENT_BUTTON. The holder binds that
 * view once, and each bind copies the item's text onto the button and attaches the item's link as
 * the click action.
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
import digital.riag.appsolution.contentpage.databinding.ContentPageButtonBinding

@EpoxyModelClass abstract class ContentButtonModel :
    EpoxyModelWithHolder<ContentButtonModel.ContentButtonHolder>() {
    @EpoxyAttribute lateinit var contentItem: ContentPageItem.ButtonItem.PrimaryButton

    override fun bind(holder: ContentButtonHolder) {
        // The labelled this makes clear that the text and link come from the model, while text and
        // openLinkOnClick act on the root view that run uses as its receiver.
        holder.viewBinding.root.run {
            text = this@ContentButtonModel.contentItem.text
            openLinkOnClick(this@ContentButtonModel.contentItem.link)
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_BUTTON

    class ContentButtonHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageButtonBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageButtonBinding.bind(itemView)
        }
    }
}
