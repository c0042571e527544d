/*
 * Binds one shopping list entry to a checkbox row and strikes its text through once it is checked.
 * A tap on the row or on the checkbox ends in onCheckChanged, which takes no arguments, so the
 * caller must know which item this model holds. unbind detaches the check listener so a recycled
 * row does not report to a model it no longer shows.
 */
package digital.riag.appsolution.shoppinglist.presentation.epoxy

import android.graphics.Paint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.shoppinglist.db.ShoppingListItem
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.databinding.CheckableItemBinding

@EpoxyModelClass
abstract class ShoppingItemModel : EpoxyModelWithHolder<ShoppingItemModel.ShoppingItemHolder>() {

    @EpoxyAttribute
    lateinit var item: ShoppingListItem

    var onCheckChanged: () -> Unit = {}


    override fun bind(holder: ShoppingItemHolder) {
        with(holder.viewBinding) {
            // This runs before the new listener is attached, and unbind has already cleared the
            // old one, so setting the state here fires no callback.
            checkBox.isChecked = item.checked
            label.text = item.text
            if (item.checked) {
                label.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Zero clears both the strike-through flag and the anti-alias flag set in the
                // checked branch.
                label.paintFlags = 0
            }

            // Tapping the row toggles the checkbox, which in turn fires the check listener
            root.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
            checkBox.setOnCheckedChangeListener { _, _ ->
                onCheckChanged()
            }
        }
    }

    override fun unbind(holder: ShoppingItemHolder) {
        super.unbind(holder)
        holder.viewBinding.checkBox.setOnCheckedChangeListener(null)
    }

    override fun getDefaultLayout(): Int = LayoutIds.CHECKABLE_ITEM

    class ShoppingItemHolder : EpoxyHolder() {
        lateinit var viewBinding: CheckableItemBinding

        override fun bindView(itemView: View) {
            viewBinding = CheckableItemBinding.bind(itemView)
        }
    }
}
