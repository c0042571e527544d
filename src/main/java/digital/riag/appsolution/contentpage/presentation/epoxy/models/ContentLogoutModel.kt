/*
 * Renders a menu entry of a content page as a text row, and treats one entry specially. When the
 * entry's link URL equals the LOGOUT string resource followed by "://logout", tapping the row runs
 * the onLogout callback set on the generated model. Every other entry gets its link attached as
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
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageTextBinding

@EpoxyModelClass abstract class ContentLogoutModel :
    EpoxyModelWithHolder<ContentLogoutModel.ContentLogoutHolder>() {
    @EpoxyAttribute lateinit var contentItem: ContentPageItem.MenuItem
    @EpoxyAttribute lateinit var onLogout: () -> Unit

    override fun bind(holder: ContentLogoutHolder) {
        holder.viewBinding.apply {
            text.text = contentItem.text
            // The logout link is handled in the app instead of being opened
            if (contentItem.link?.url.equals(root.context.getString(ContentPageStrings.LOGOUT) + "://logout")) {
                root.setOnClickListener { onLogout.invoke() }
            } else {
                root.openLinkOnClick(contentItem.link)
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_TEXT

    class ContentLogoutHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageTextBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageTextBinding.bind(itemView)
        }
    }
}
