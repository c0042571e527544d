/*
 * Shows one string in a secondary-text layout whose root view is the text view itself.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.SecondaryTextBinding

abstract class TextItemModel : EpoxyModelWithHolder<TextItemModel.TextHolder>() {

    /**
     * Must be assigned before binding, because bind reads it directly.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun getDefaultLayout() = LayoutIds2.text

    override fun bind(holder: TextHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled view shows this model's text rather than a previous
        // one.
        holder.viewBinding.root.text = text
    }

    class TextHolder : EpoxyHolder() {
        lateinit var viewBinding: SecondaryTextBinding
        override fun bindView(itemView: View) {
            viewBinding = SecondaryTextBinding.bind(itemView)
        }
    }
}
