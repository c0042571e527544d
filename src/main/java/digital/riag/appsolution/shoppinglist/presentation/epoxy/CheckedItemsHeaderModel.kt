/*
 * Draws the header above the checked items: a label with how many items are checked and an arrow
 * showing whether that section is open. Taps on the items layout go to onClickAction. The caller
 * supplies count and expanded, and changing either attribute makes Epoxy rebind and redraw the
 * header.
 */
package digital.riag.appsolution.shoppinglist.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.StringResources
import digital.riag.appsolution.shoppinglist.databinding.CategoryLayoutBinding

@EpoxyModelClass
abstract class CheckedItemsHeaderModel : EpoxyModelWithHolder<CheckedItemsHeaderModel.CheckedItemsHeaderHolder>() {

    @EpoxyAttribute
    var count: Int = 0

    @EpoxyAttribute
    var expanded: Boolean = true

    var onClickAction: () -> Unit = {}

    override fun bind(holder: CheckedItemsHeaderHolder) {
        super.bind(holder)
        with(holder.viewBinding) {
            itemsLayout.setOnClickListener {
                onClickAction()
            }
            // The count goes into the format string as text, so a count of 3 fills the placeholder
            // with "3".
            label.text = root.context.getString(
                StringResources.checkedItemsLabel,
                count.toString()
            )
            image.apply {
                rotation = if (expanded) 90f else -90f
            }
        }
    }

    class CheckedItemsHeaderHolder : EpoxyHolder() {
        lateinit var viewBinding: CategoryLayoutBinding

        override fun bindView(itemView: View) {
            viewBinding = CategoryLayoutBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.CATEGORY_LAYOUT
}
