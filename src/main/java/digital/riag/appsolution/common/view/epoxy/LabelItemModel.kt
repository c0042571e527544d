/*
 * Shows one string in a label layout whose root view is the text view itself.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.TextViewBinding

abstract class LabelItemModel : EpoxyModelWithHolder<LabelItemModel.LabelHolder>() {

    /**
     * Must be assigned before binding, or reading it in bind throws because it is uninitialized.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun getDefaultLayout() = LayoutIds2.label

    override fun bind(holder: LabelHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled view never keeps an older model's text.
        holder.viewBinding.root.text = text
    }

    class LabelHolder : EpoxyHolder() {
        lateinit var viewBinding: TextViewBinding
        override fun bindView(itemView: View) {
            viewBinding = TextViewBinding.bind(itemView)
        }
    }
}
