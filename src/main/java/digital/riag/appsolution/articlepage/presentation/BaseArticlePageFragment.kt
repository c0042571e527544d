/*
 * Shared base for article page fragments. It lazily builds an ArticlePageController wired to the
 * subclass's shopping list, cart and subcategory callbacks, and a two-column
 * SpacingItemDecoration. Subclasses implement those three callbacks and receive featureFlagRepo by
 * field injection.
 */
package digital.riag.appsolution.articlepage.presentation

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import digital.riag.appsolution.articlepage.ArticlePageDimens
import digital.riag.appsolution.articlepage.presentation.epoxy.ArticlePageController
import digital.riag.appsolution.common.featureflag.FeatureFlagRepo
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import javax.inject.Inject

abstract class BaseArticlePageFragment(
    @LayoutRes contentLayout: Int
) : Fragment(contentLayout) {

    /**
     * Lazy because requireContext() only works once the fragment is attached, so reading
     * controller earlier throws IllegalStateException.
     */
    private val controllerLazy = lazy {
        ArticlePageController(
            requireContext(),
            ::toggleInShoppingList,
            ::updateQuantityInCart,
            ::openSubcategory
        )
    }

    protected val controller by controllerLazy

    private val decorationLazy = lazy {
        // The placeholder image dimension, in pixels, is used as the gap size. A spanCount of 2
        // must match the grid's column count for the left and right edges to come out right.
        SpacingItemDecoration(
            resources.getDimensionPixelSize(ArticlePageDimens.placeholderImage),
            spanCount = 2
        )
    }

    protected val decoration by decorationLazy

    @Inject
    lateinit var featureFlagRepo: FeatureFlagRepo

    abstract fun toggleInShoppingList(article: Article)

    abstract fun updateQuantityInCart(article: Article, update: QuantityUpdate)

    abstract fun openSubcategory(slug: String)
}
