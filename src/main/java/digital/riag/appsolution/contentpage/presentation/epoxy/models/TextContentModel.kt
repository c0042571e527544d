/*
 * Shows a headline in the title layout, whose root view is the text view itself, and turns the
 * item's alignment value into an Android text-alignment constant. The Holder binds
 * ContentPageTitleBinding2 once per view, and every bind sets both the text and the alignment, so
 * recycled views take the new headline's alignment.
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
import digital.riag.appsolution.contentpage.databinding.ContentPageTitleBinding2

@EpoxyModelClass
abstract class TextContentModel : EpoxyModelWithHolder<TextContentModel.Holder>() {

    @EpoxyAttribute
    lateinit var content: ContentPageItem.Headline

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            root.text = content.headline
            // The when covers all three TextAlignment2 values with no else branch. START and END
            // follow the text direction, so in a right-to-left paragraph LEFT aligns the text to
            // the right.
            root.textAlignment = when (content.textAlignment) {
                TextAlignment2.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                TextAlignment2.CENTER -> View.TEXT_ALIGNMENT_CENTER
                TextAlignment2.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
            }
        }
    }

    override fun getDefaultLayout(): Int = ContentLayouts.TITLE

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView before bind reads root.
         */
        lateinit var viewBinding: ContentPageTitleBinding2

        override fun bindView(itemView: View) {
            viewBinding = ContentPageTitleBinding2.bind(itemView)
        }
    }
}
