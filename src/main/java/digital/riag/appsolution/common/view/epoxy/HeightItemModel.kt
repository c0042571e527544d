/*
 * Renders a blank spacer row whose height is given in dp and converted to pixels each time the
 * model is bound.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.RootViewBinding
import digital.riag.appsolution.common.extensions.dpToPixels

/**
 * A model for an empty view where only the height can be specified (dp).
 */
abstract class HeightItemModel : EpoxyModelWithHolder<HeightItemModel.HeightHolder>() {

    @EpoxyAttribute
    var height = 16

    override fun bind(holder: HeightHolder) {
        super.bind(holder)
        val rootView = holder.viewBinding.root
        // Writes into the existing layout params without replacing them, so the inflated root must
        // already have params. The default height is 16 dp.
        rootView.layoutParams.height = rootView.context.dpToPixels(height.toFloat())
    }

    override fun getDefaultLayout() = LayoutIds2.height

    class HeightHolder : EpoxyHolder() {
        /**
         * Set in bindView when Epoxy creates the holder, which happens before bind reads it.
         */
        lateinit var viewBinding: RootViewBinding
        override fun bindView(itemView: View) {
            viewBinding = RootViewBinding.bind(itemView)
        }
    }
}
