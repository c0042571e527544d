/*
 * Builds the Epoxy models for one horizontal article section and adds them to the given
 * controller: an optional full-width header row, then, if there are articles, a carousel of
 * article tiles that may end with a link tile. Both model ids come from the hash of the article
 * SKU list, with the header at skuHash + 1 and the carousel at skuHash, so the two ids differ and
 * stay the same across rebuilds while the SKUs and their order are unchanged. The quantity and
 * shopping-list callbacks are passed into every tile, and the header is always added before the
 * carousel.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.common.extensions.dpToPx
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.util.ArticleDetailActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.presentation.epoxy.models.ArticleTileModel
import digital.riag.appsolution.contentpage.presentation.epoxy.models.HorizontalContainerRow
import digital.riag.appsolution.contentpage.presentation.epoxy.models.HorizontalItemRow

fun ContentPageItem.HorizontalArticleList.addContentSection(
    conroller: EpoxyController,
    toggleInShoppingList: (article: Article) -> Unit,
    updateQuantity: (article: Article, quantityUpdate: QuantityUpdate) -> Unit
) {
    // A header is shown if either part is present; a blank title with a non-null link still gets a
    // header row.
    val hasHeader = title.isNotBlank() || link != null
    // List.hashCode depends on element order, so the same SKUs in a different order give a
    // different id.
    val skuHash = articles.map { it.article.sku }.hashCode()

    // addIf adds the row only when hasHeader is true, and the span override makes it fill the
    // whole grid row.
    HorizontalContainerRow()
        .id(skuHash + 1)
        .spanSizeOverride { totalSpanCount, _, _ ->
            totalSpanCount
        }
        .title(title)
        .link(link)
        .addIf(hasHeader, conroller)

    // With no articles the header may still be added, but no carousel is built.
    if (articles.isEmpty()) return

    val carousel = CarouselModel_().apply {
        id(skuHash)
        padding(Carousel.Padding(16.dpToPx(), 0, 16.dpToPx(), 8.dpToPx(), 8.dpToPx()))
        // Two articles and no link show 2.0 tiles per screen; for example, two articles plus a
        // link make three tiles and use 2.2, so part of the next tile is visible.
        numViewsToShowOnScreen(if (articles.size <= 2 && link == null) {
            2.0f
        } else {
            2.2f
        })
        val list = articles.map { articleItem ->
            ArticleTileModel()
                .sku(articleItem.article.sku)
                .article(articleItem)
                .existsInShoppingList(articleItem.article.existsInShoppingList)
                .onIncrease { updateQuantity(it, QuantityUpdate.Increase) }
                .onDecrease { updateQuantity(it, QuantityUpdate.Decrease) }
                .onClick { view ->
                    view.context.launchActivity(ArticleDetailActivityTarget) {
                        // The detail screen gets the article, converted with toModel, under the
                        // "ARTICLE" extra.
                        putExtra("ARTICLE", articleItem.article.toModel())
                    }
                }
                .onToggleInShoppingList { toggleInShoppingList(it) }
        }
        /*
         * Append a link tile at the end of the carousel when the row has a link
         */
        val modelList = if (link == null) {
            list
        } else {
            list + HorizontalItemRow()
                .id(link.hashCode())
                .link(link)
        }
        models(modelList)
        // Makes the carousel span the full grid width, as the header does.
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
    }
    conroller.add(carousel)
}
