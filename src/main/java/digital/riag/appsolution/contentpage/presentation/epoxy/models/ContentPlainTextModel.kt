/*
 * Shows one text string in the CONTENT_TITLE layout. On every bind it passes the layout's root
 * view and the model's text to the shared setHtmlText helper.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.setHtmlText
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.databinding.ContentPageTitleBinding

@EpoxyModelClass abstract class ContentPlainTextModel :
    EpoxyModelWithHolder<ContentPlainTextModel.ContentPlainTextHolder>() {

    /**
     * Defaults to an empty string, so the generated model can be bound without setting text. The
     * sibling models instead use lateinit attributes that must be set first.
     */
    @EpoxyAttribute var text: String = ""

    override fun bind(holder: ContentPlainTextHolder) {
        setHtmlText(holder.viewBinding.root, text)
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_TITLE

    class ContentPlainTextHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageTitleBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageTitleBinding.bind(itemView)
        }
    }
}
