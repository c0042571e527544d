/*
 * Shows a search suggestion as a text row whose click sends the same string back through
 * onTextClick, so the handler gets exactly the text that was displayed.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.databinding.ShoppingListHeaderBinding

abstract class SearchSuggestionModel : EpoxyModelWithHolder<SearchSuggestionModel.SuggestionHolder>() {

  override fun getDefaultLayout(): Int = LayoutIds.shoppingListHeader

  var text: String = ""
  /**
   * Defaults to a no-op. The listener is set on every bind, replacing the one left on a recycled
   * view.
   */
  var onTextClick: (String)->Unit = {}

  override fun bind(holder: SuggestionHolder) {
    with(holder.viewBinding.root) {
      // qualified so the model's text is used, not the view's own text
      setText(this@SearchSuggestionModel.text)
      setOnClickListener { onTextClick(this@SearchSuggestionModel.text) }
    }
  }

  class SuggestionHolder : EpoxyHolder() {
    lateinit var viewBinding: ShoppingListHeaderBinding

    override fun bindView(itemView: View) {
      viewBinding = ShoppingListHeaderBinding.bind(itemView)
    }
  }
}
