/*
 * Binds the cart screen to the cart data source from the common component. A coroutine tied to the
 * view lifecycle collects its article lines, and on each emission it toggles the empty-state view
 * and rebuilds the Epoxy list. Quantity taps flow back through one shared update lambda, so every
 * change carries the same tracking context.
 */
package digital.riag.appsolution.shoppingcart.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import digital.riag.appsolution.common.R
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.tracking.eventContextFor
import digital.riag.appsolution.common.view.StatusView
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleListItemModel
import kotlinx.coroutines.launch

/**
 * The cart: one article row per line of the CartManager, whose +/- change the quantity as on the
 * tiles, or the empty state. There are no totals and no checkout.
 */
class ShoppingCartFragment : Fragment(R.layout.shopping_cart_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cartManager = CommonComponentAccessor.getInstance(requireContext()).cartDataSource
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        // The empty state is set up once here; after that, only its visibility changes as the
        // lines change.
        val statusView = view.findViewById<StatusView>(R.id.statusView).apply {
            setTitle(R.string.shopping_cart_empty_title)
            setMessage(R.string.shopping_cart_empty_message)
            setImage(R.drawable.shopping_cart)
            bindButton(binding.primaryButton, null)
        }
        // Both buttons of every row go through this lambda, so the event context is built in one
        // place.
        val update = { article: Article, quantityUpdate: QuantityUpdate ->
            cartManager.updateQuantity(article, quantityUpdate, eventContextFor("cart", "cart"))
        }
        // Launched on viewLifecycleOwner so collection stops when the view is destroyed and starts
        // again with the next view, never touching an old RecyclerView.
        viewLifecycleOwner.lifecycleScope.launch {
            cartManager.articleLines.collect { lines ->
                statusView.visible(lines.isEmpty())
                // withModels rebuilds every model on each emission, and keying rows by SKU lets
                // Epoxy diff the old and new rows.
                recyclerView.withModels {
                    lines.forEach { article ->
                        ArticleListItemModel()
                            .id(article.sku)
                            .model(ContentPageItem.ArticleItem(article))
                            .onIncreaseQuantity { update(it, QuantityUpdate.Increase) }
                            .onDecreaseQuantity { update(it, QuantityUpdate.Decrease) }
                            .addTo(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads all its data from the cart data source.
         */
        fun newInstance(): ShoppingCartFragment {
            return ShoppingCartFragment()
        }
    }
}
