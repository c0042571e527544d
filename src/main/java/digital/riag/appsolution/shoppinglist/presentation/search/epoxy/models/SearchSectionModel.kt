/*
 * Shows the shopping-list footer layout as a search section. bind is not overridden, so the row
 * displays only what the layout itself defines, and the holder just caches its binding.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListFooterBinding

abstract class SearchSectionModel : EpoxyModelWithHolder<SearchSectionModel.SearchSectionHolder>() {

  override fun getDefaultLayout(): Int = LayoutIds.shoppingListFooter

  class SearchSectionHolder : EpoxyHolder() {
    lateinit var viewBinding: ShoppingListFooterBinding

    override fun bindView(itemView: View) {
      viewBinding = ShoppingListFooterBinding.bind(itemView)
    }
  }
}
