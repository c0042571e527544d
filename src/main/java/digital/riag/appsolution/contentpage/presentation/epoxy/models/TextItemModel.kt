/*
 * Binds a headline item to a single text view that is the layout root, setting its text and
 * mapping the item's alignment to a view alignment.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.data.model.TextAlignment2
import digital.riag.appsolution.contentpage.databinding.ContentPageSubtitleBinding

abstract class TextItemModel : EpoxyModelWithHolder<TextItemModel.TextItemHolder>() {

    lateinit var content: ContentPageItem.Headline

    override fun bind(holder: TextItemHolder) {
        holder.viewBinding.let { binding ->
            binding.root.text = content.headline
            // As an expression, this when must cover every TextAlignment2 value, so a new value
            // needs a branch here. LEFT and RIGHT map to start and end, which swap sides in
            // right-to-left layouts.
            binding.root.textAlignment = when (content.textAlignment) {
                TextAlignment2.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                TextAlignment2.CENTER -> View.TEXT_ALIGNMENT_CENTER
                TextAlignment2.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.TEXT_ITEM

    class TextItemHolder : EpoxyHolder() {
        /**
         * The binding's root is the text view itself, which is why bind sets text directly on
         * binding.root.
         */
        lateinit var viewBinding: ContentPageSubtitleBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageSubtitleBinding.bind(itemView)
        }
    }
}
