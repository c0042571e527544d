/*
 * Shows a section title in the search list using the label layout, setting only its text on bind.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListLabelBinding

abstract class SearchTitleModel : EpoxyModelWithHolder<SearchTitleModel.TitleHolder>() {

  override fun getDefaultLayout(): Int = LayoutIds.shoppingListLabel

  /**
   * Has no default, so it must be set before bind; an unset value throws when the row is bound.
   */
  lateinit var text: String

  override fun bind(holder: TitleHolder) {
    super.bind(holder)
    holder.viewBinding.root.setText(text)
  }

  class TitleHolder : EpoxyHolder() {
    lateinit var viewBinding: ShoppingListLabelBinding

    override fun bindView(itemView: View) {
      viewBinding = ShoppingListLabelBinding.bind(itemView)
    }
  }
}
