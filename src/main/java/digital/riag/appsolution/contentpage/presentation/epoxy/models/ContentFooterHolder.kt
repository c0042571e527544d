/*
 * Holds the price layout's view binding for an Epoxy model. bindView creates it once for each
 * inflated view, before any bind reads viewBinding.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import digital.riag.appsolution.contentpage.databinding.ContentPagePriceBinding

class ContentFooterHolder : EpoxyHolder() {
    lateinit var viewBinding: ContentPagePriceBinding

    override fun bindView(itemView: View) {
        viewBinding = ContentPagePriceBinding.bind(itemView)
    }
}
