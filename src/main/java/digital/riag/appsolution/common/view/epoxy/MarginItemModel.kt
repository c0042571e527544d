/*
 * Renders an empty view that is shifted horizontally by a left margin given in dp, which is
 * applied on bind.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.ViewRootBinding
import digital.riag.appsolution.common.extensions.dpToPixels

/**
 * A model for a margin item.
 */
abstract class MarginItemModel : EpoxyModelWithHolder<MarginItemModel.MarginHolder>() {

    /**
     * The default of 0 dp leaves the view flush with its parent's left edge.
     */
    @EpoxyAttribute
    var margin = 0f

    override fun bind(holder: MarginHolder) {
        super.bind(holder)
        //all margins in this model should only be left margin
        val rootView = holder.viewBinding.root
        // The margin is applied only when the root's params support margins. Otherwise bind leaves
        // the view unchanged and the margin value has no effect.
        if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
            (rootView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = holder.viewBinding.root.context.dpToPixels(margin)
            }
        }
    }

    override fun getDefaultLayout() = LayoutIds2.margin

    class MarginHolder : EpoxyHolder() {
        lateinit var viewBinding: ViewRootBinding
        override fun bindView(itemView: View) {
            viewBinding = ViewRootBinding.bind(itemView)
        }
    }
}
