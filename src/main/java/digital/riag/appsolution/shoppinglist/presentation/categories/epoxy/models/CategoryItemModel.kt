/*
 * Renders one category row in an Epoxy list: bind puts the item's name in the label, picks one of
 * two icons by the item's checked flag and sends row taps to clickAction. The holder creates the
 * view binding in bindView, before any bind reads it. Each bind resets the text, the icon and the
 * listener, so a recycled row keeps nothing from an earlier item.
 */
package digital.riag.appsolution.shoppinglist.presentation.categories.epoxy.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.shoppinglist.Drawables
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.data.model.CategoryListItem
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListRowBinding

@EpoxyModelClass
abstract class CategoryItemModel : EpoxyModelWithHolder<CategoryItemModel.CategoryItemHolder>() {

    @EpoxyAttribute
    lateinit var item: CategoryListItem

    /**
     * This is a plain field rather than an attribute, so it takes no part in Epoxy's model
     * diffing. The default does nothing on tap.
     */
    var clickAction: () -> Unit = {}


    override fun bind(holder: CategoryItemHolder) {
        val binding = holder.viewBinding

        binding.labelText.text = item.name

        binding.iconImage.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if (item.isChecked)
                    Drawables.checkedIcon
                else
                    Drawables.uncheckedIcon
            )
        )
        binding.root.setOnClickListener { clickAction() }
    }

    override fun getDefaultLayout(): Int = LayoutIds.SHOPPING_LIST_ROW

    class CategoryItemHolder : EpoxyHolder() {
        lateinit var viewBinding: ShoppingListRowBinding

        override fun bindView(itemView: View) {
            viewBinding = ShoppingListRowBinding.bind(itemView)
        }
    }
}
