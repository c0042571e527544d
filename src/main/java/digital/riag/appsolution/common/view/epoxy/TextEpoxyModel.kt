/*
 * Epoxy model that shows one string in a list row. Epoxy inflates the tertiary_text layout, the
 * holder creates its view binding from that view, and bind pushes the text attribute into the
 * binding's root.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.TertiaryTextBinding

@EpoxyModelClass
abstract class TextEpoxyModel : EpoxyModelWithHolder<TextEpoxyModel.TextModelHolder>() {
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: TextModelHolder) {
        super.bind(holder)
        // The root view itself takes the text; text must be assigned before binding, or the
        // lateinit access throws.
        holder.viewBinding.root.setText(text)
    }

    override fun getDefaultLayout(): Int = LayoutIds2.tertiary_text

    class TextModelHolder : EpoxyHolder() {
        lateinit var viewBinding: TertiaryTextBinding

        override fun bindView(itemView: View) {
            // bind your views here
            viewBinding = TertiaryTextBinding.bind(itemView)
        }
    }
}
