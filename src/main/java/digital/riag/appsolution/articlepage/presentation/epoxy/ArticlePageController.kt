/*
 * Builds the Epoxy model list for an article page from paged articles plus subcategory and display
 * settings. Each build in addModels adds, in order, the optional subcategory tags, then one
 * horizontal article section per subcategory when the layout is a slider, then the paged article
 * models, then a loading or error footer. Setting displayOptions, subcategories or the private tag
 * flag requests a rebuild, and setting loadState forces one. Article models route detail clicks to
 * openArticleDetail and route shopping-list and cart actions to the constructor callbacks.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy

import android.content.Context
import androidx.paging.LoadState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import digital.riag.appsolution.articlepage.ArticlePageStrings
import digital.riag.appsolution.articlepage.data.model.ArticleLayout
import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.articlepage.data.model.Subcategory
import digital.riag.appsolution.articlepage.presentation.epoxy.models.loadingView
import digital.riag.appsolution.articlepage.presentation.epoxy.models.pagingError
import digital.riag.appsolution.articlepage.presentation.epoxy.models.subcategoryTags
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.common.model.LinkOpeningOption
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.util.ArticleDetailActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.presentation.epoxy.addContentSection
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleListItemModel
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleTileModel

class ArticlePageController(
    private val context: Context,
    private val toggleInShoppingList: (Article) -> Unit,
    private val updateQuantityInCart: (Article, QuantityUpdate) -> Unit,
    private val openSubcategoryDTO: (slug: String) -> Unit = {},
) : PagingDataEpoxyController<Article>() {

    var displayOptions: DisplayOptions = DisplayOptions()
        set(value) {
            field = value
            requestModelBuild()
        }

    // Starts without a footer: a slider page pages nothing, so no load state ever comes to it.
    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var subcategories: List<Subcategory> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Used to keep track of the visibility of the subcategory tags
     */
    private var showAllTags: Boolean = false
        set(value) {
            // Only onShowAllClick writes this flag, and it always writes true, so once shown, all
            // tags stay shown for this controller's lifetime.
            field = value
            requestModelBuild()
        }

    // The models argument holds the paged item models from buildItemModel. Tags appear only when
    // initialSubcategoryTagCount is non-null and there are subcategories.
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Add the subcategory tags
        displayOptions.initialSubcategoryTagCount?.let { initialTagCount ->
            if (subcategories.isNotEmpty()) {
                subcategoryTags {
                    text("subcategoryTags")
                    tags(subcategories)
                    initialTagCount(initialTagCount)
                    showAllTags(showAllTags)
                    onTagSelected { slug -> openSubcategoryDTO(slug) }
                    onShowAllClick { showAllTags = true }
                    // Returning the total span makes the tag row take the full grid width.
                    overrideSpanSize { totalSpanSize, _, _ -> totalSpanSize }
                }
            }
        }

        // Each subcategory becomes a section titled with its name, whose link joins the
        // link_scheme string, "://articleCategories/" and the slug. For slug "x", the link is
        // "<scheme>://articleCategories/x", opened in a web view.
        if (displayOptions.articleLayout == ArticleLayout.SLIDER) {
            subcategories
                // Ignore subcategories with no articles
                .filter { it.articles.isNotEmpty() }
                .forEach { subcategory ->
                    ContentPageItem.HorizontalArticleList(
                            articles = subcategory.articles
                                .map { ContentPageItem.ArticleItem(article = it) },
                            title = subcategory.name,
                            link = Link(
                                "${context.getString(ArticlePageStrings.link_scheme)}://articleCategories/${subcategory.slug}",
                                LinkOpeningOption.WEBVIEW,
                                null,
                            )
                        ).addContentSection(
                        conroller = this@ArticlePageController,
                        toggleInShoppingList = toggleInShoppingList,
                        updateQuantity = updateQuantityInCart,
                    )
                }
        }

        // Epoxy shows models in the order they are added, so this call puts the paged articles
        // after the header sections and before the footer.
        super.addModels(models)

        // Add either loading indicator or error view
        loadState.let {
            // NotLoading adds neither view, so a finished or idle load shows no footer.
            if (it == LoadState.Loading) {
                loadingView {
                    text("loadingView")
                }
            } else if (it is LoadState.Error) {
                pagingError {
                    text("pagingError")
                    // retry() is the paging controller's own retry of the failed load.
                    onRetryClick { retry() }
                }
            }
        }
    }

    // Null items, which are paging placeholders, get a bare ArticleListItemModel. Real articles
    // become full-width list rows in LIST layout and half-span tiles otherwise. With a total span
    // of 2, each tile takes 1, giving two per row. With a total span of 3, integer division gives
    // 1.
    override fun buildItemModel(currentPosition: Int, item: Article?): EpoxyModel<*> {
        return item?.let {
            if (displayOptions.articleLayout == ArticleLayout.LIST) {
                // List rows are keyed by sku through id(). The same click, shopping-list and
                // quantity callbacks are wired to both model types.
                ArticleListItemModel()
                    .id(it.sku)
                    .model(ContentPageItem.ArticleItem(article = it))
                    .inShoppingList(it.existsInShoppingList)
                    .onItemClick { _ -> openArticleDetail(it) }
                    .onToggleShoppingList { toggleInShoppingList(it) }
                    .onIncreaseQuantity { updateQuantityInCart(it, QuantityUpdate.Increase) }
                    .onDecreaseQuantity { updateQuantityInCart(it, QuantityUpdate.Decrease) }
                    .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            } else {
                ArticleTileModel()
                    .sku(it.sku)
                    .article(ContentPageItem.ArticleItem(article = it))
                    .existsInShoppingList(it.existsInShoppingList)
                    .onClick { _ -> openArticleDetail(it) }
                    .onToggleInShoppingList { toggleInShoppingList(it) }
                    .onIncrease { updateQuantityInCart(it, QuantityUpdate.Increase) }
                    .onDecrease { updateQuantityInCart(it, QuantityUpdate.Decrease) }
                    .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize / 2 }
            }
        } ?: ArticleListItemModel()
    }

    // Starts the article detail activity with the article converted by toModel(), stored under the
    // extra key "ARTICLE".
    private fun openArticleDetail(article: Article) {
        context.launchActivity(ArticleDetailActivityTarget) {
            putExtra("ARTICLE", article.toModel())
        }
    }
}
