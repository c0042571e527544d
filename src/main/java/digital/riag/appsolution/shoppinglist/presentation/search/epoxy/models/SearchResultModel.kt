/*
 * Renders one search result row in an Epoxy list. The holder caches the view binding once, and
 * bind fills the title, picks the second image by whether the item is a suggestion, and wires row
 * clicks to onItemClick.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models

import android.view.View
import androidx.core.content.ContextCompat
import coil.util.CoilUtils
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.shoppinglist.Drawables
import digital.riag.appsolution.shoppinglist.LayoutIds
import digital.riag.appsolution.shoppinglist.data.model.SearchItem
import digital.riag.appsolution.shoppinglist.databinding.CategoryItemBinding

abstract class SearchResultModel : EpoxyModelWithHolder<SearchResultModel.SearchResultHolder>() {

  override fun getDefaultLayout(): Int = LayoutIds.categoryItem

  /**
   * Must be assigned before bind runs, otherwise reading it throws.
   */
  lateinit var item: SearchItem
  /**
   * Defaults to a no-op, so rows without a handler ignore clicks.
   */
  var onItemClick: (SearchItem) -> Unit = {}

  override fun bind(holder: SearchResultHolder) {
    with(holder.viewBinding) {
      titleText.setText(item.text)

      if(item.isSuggestion) {
        secondImage.loadImage(item.icon.orEmpty())
      }else {
        // Epoxy reuses views, so cancelling any pending Coil load stops an earlier suggestion
        // image from replacing the fallback icon later.
        CoilUtils.dispose(secondImage)
        secondImage.setImageDrawable(ContextCompat.getDrawable(root.context, Drawables.fallbackIcon))
      }
      firstImage.setImageDrawable(ContextCompat.getDrawable(root.context, Drawables.firstImageIcon))

      root.setOnClickListener { onItemClick(item) }
    }
  }

  class SearchResultHolder : EpoxyHolder() {
    lateinit var viewBinding: CategoryItemBinding

    override fun bindView(itemView: View) {
      viewBinding = CategoryItemBinding.bind(itemView)
    }
  }
}
