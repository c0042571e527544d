/*
 * Renders a headline item. bind writes the item's headline text into the label's root view and
 * maps the item's TextAlignment2 value onto the view's textAlignment.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.TextAlignment2
import digital.riag.appsolution.contentpage.databinding.ContentPageLabelBinding

@EpoxyModelClass abstract class ContentTextModel :
    EpoxyModelWithHolder<ContentTextModel.ContentTextHolder>() {

    @EpoxyAttribute lateinit var content: ContentPageItem.Headline

    override fun bind(holder: ContentTextHolder) {
        holder.viewBinding.apply {
            root.text = content.headline
            root.textAlignment =
                when (content.textAlignment) {
                    TextAlignment2.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                    TextAlignment2.CENTER -> View.TEXT_ALIGNMENT_CENTER
                    TextAlignment2.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.CONTENT_HEADLINE

    class ContentTextHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageLabelBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageLabelBinding.bind(itemView)
        }
    }
}
