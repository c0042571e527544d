/*
 * Renders a fixed "more" row. The title always comes from the MORE string resource, and the only
 * data that changes per item is the link set on the generated model. That link becomes the click
 * action of the frame's content layout.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.openLinkOnClick
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.ContentPageStrings
import digital.riag.appsolution.contentpage.databinding.ContentPageFrameBinding

@EpoxyModelClass abstract class ContentMoreModel :
    EpoxyModelWithHolder<ContentMoreModel.ContentMoreHolder>() {

    @EpoxyAttribute lateinit var link: Link

    override fun bind(holder: ContentMoreHolder) {
        holder.viewBinding.titleText.text = holder.viewBinding.root.context.getString(ContentPageStrings.MORE)
        // The click listener goes on contentLayout rather than on root, so only taps within that
        // inner layout act on the link.
        holder.viewBinding.contentLayout.openLinkOnClick(link)
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_FRAME

    class ContentMoreHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageFrameBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageFrameBinding.bind(itemView)
        }
    }
}
