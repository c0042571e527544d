/*
 * Epoxy model for a retry footer: the holder binds the footer view, and bind wires its action
 * button to the onRetry callback.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.articlepage.ArticlePageLayouts
import digital.riag.appsolution.articlepage.databinding.ArticleFooterBinding

abstract class RetryModel : EpoxyModelWithHolder<RetryModel.RetryHolder>() {

  /**
   * Read only when the button is clicked, so clicking before this is assigned throws.
   */
  lateinit var onRetry: () -> Unit

  override fun getDefaultLayout(): Int = ArticlePageLayouts.retryItem

  override fun bind(holder: RetryHolder) {
    holder.viewBinding.actionButton.setOnClickListener {
      onRetry()
    }
  }

  class RetryHolder : EpoxyHolder() {

    lateinit var viewBinding: ArticleFooterBinding

    override fun bindView(itemView: View) {
      viewBinding = ArticleFooterBinding.bind(itemView)
    }

  }

}
