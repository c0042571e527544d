/*
 * Renders an expandable category header. bind sets the title and left icon from the Category and
 * turns the right-hand arrow to show whether the section is open. A tap reports only the category
 * name through onItemClick and leaves the expand state to the caller, which must pass a new
 * expanded value for the arrow to change.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.data.model.Category
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListItemBinding

@EpoxyModelClass
abstract class ExpandableCategoryModel : EpoxyModelWithHolder<ExpandableCategoryModel.ExpandableCategoryHolder>() {

    @EpoxyAttribute
    lateinit var item: Category

    @EpoxyAttribute
    var expanded: Boolean = false

    var onItemClick: (String) -> Unit = {}

    override fun bind(holder: ExpandableCategoryHolder) {
        holder.viewBinding.apply {
            titleText.text = item.name
            iconLeft.loadImage(item.icon)
            // Because expanded is an attribute, flipping it makes Epoxy rebind the row, and that
            // rebind is what turns the arrow.
            iconRight.rotation = if (expanded) -90f else 90f

            root.setOnClickListener { onItemClick(item.name) }
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.SHOPPING_LIST_ITEM

    class ExpandableCategoryHolder : EpoxyHolder() {
        lateinit var viewBinding: ShoppingListItemBinding

        override fun bindView(itemView: View) {
            viewBinding = ShoppingListItemBinding.bind(itemView)
        }
    }
}
