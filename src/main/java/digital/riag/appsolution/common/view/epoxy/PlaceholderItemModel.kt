/*
 * Shows a fixed placeholder layout with no attributes, so every instance looks the same.
 */
package digital.riag.appsolution.common.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.LayoutIds2
import digital.riag.appsolution.common.databinding.PlainRootBinding

abstract class PlaceholderItemModel : EpoxyModelWithHolder<PlaceholderItemModel.PlaceholderHolder>() {

    /**
     * bind is not overridden, so nothing beyond inflating this layout happens per item.
     */
    override fun getDefaultLayout() = LayoutIds2.placeholder

    class PlaceholderHolder : EpoxyHolder() {
        lateinit var binding: PlainRootBinding
        override fun bindView(itemView: View) {
            binding = PlainRootBinding.bind(itemView)
        }
    }
}
