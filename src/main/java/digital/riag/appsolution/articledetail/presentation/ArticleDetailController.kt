/*
 * Turns one ArticleDetail into the detail screen's Epoxy rows: an image gallery, the main section
 * with shopping-list and cart controls, an optional medical description, and one expandable
 * section for each additional info that has body items, with thin spacer rows between them.
 * Setting article, existsInShoppingList or isShoppingCartEnabled requests a model build. Expanding
 * a section writes a modified copy back into article, so the collapse state lives in the article
 * itself.
 */
package digital.riag.appsolution.articledetail.presentation

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleAdditionalSectionModel
import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleImagesModel
import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleMedicalDescriptionModel
import digital.riag.appsolution.articledetail.presentation.epoxy.ArticleMainSectionModel
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.ArticleDetail
import digital.riag.appsolution.common.model.VoucherCategory
import digital.riag.appsolution.common.shoppingcart.data.QuantityUpdate
import digital.riag.appsolution.common.view.epoxy.CommonButtonRow

class ArticleDetailController(
    argArticle: ArticleDetail,
    private val context: Context,
    private val onToggleShoppingList: () -> Unit,
    private val updateQuantityInCart: (article: Article, update: QuantityUpdate) -> Unit
) : EpoxyController() {
    /**
     * The fragment replaces this on Success and Error states, and the expand listener below
     * replaces it too; every assignment requests a model build.
     */
    var article = argArticle
        set(value) {
            field = value
            requestModelBuild()
        }

    var existsInShoppingList = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isShoppingCartEnabled = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Unlike the other flags, assigning this requests no build; it is read only when some other
     * change triggers one.
     */
    var isShoppingListEnabled = true

    override fun buildModels() {
        article.let { article: ArticleDetail ->
            if (article.images.isNotEmpty()) {
                ArticleImagesModel().apply {
                    id(article.images.hashCode())
                    images(article.images)
                    showLoyaltyCard(article.price.type == VoucherCategory.LOYALTY)
                    badges(article.badges)
                }.also { add(it) }
            } else if (article.image != null) {
                ArticleImagesModel().apply {
                    id(article.image.hashCode())
                    images(listOf(article.image))
                    showLoyaltyCard(article.price.type == VoucherCategory.LOYALTY)
                    badges(article.badges)
                }.also { add(it) }
            }

            // Keyed by sku; the quantity listeners pass the clicked Article to
            // updateQuantityInCart with Increase or Decrease.
            ArticleMainSectionModel()
                .id(article.sku)
                .articleDetail(article)
                .showBuyButton(isShoppingListEnabled)
                .shoppingCartEnabled(isShoppingCartEnabled)
                .showShoppingListButton(existsInShoppingList)
                .onButtonClick(onToggleShoppingList)
                .increaseClickListener { updateQuantityInCart(it, QuantityUpdate.Increase) }
                .decreaseClickListener { updateQuantityInCart(it, QuantityUpdate.Decrease) }
                .addTo(this)

            CommonButtonRow().apply {
                id(1001L)
                height(4)
            }.also { add(it) }

            if (article.medicalDescription != null) {
                ArticleMedicalDescriptionModel().apply {
                    id(article.medicalDescription.hashCode())
                    medicalDescriptionText(article.medicalDescription)
                }.also { add(it) }

                // Spacer
                CommonButtonRow().apply {
                    id("spacerMedical")
                    height(4)
                }.also { add(it) }
            }

            // Ids add the title and body-item hashes and leave out isCollapsed, so toggling a
            // section keeps its id and Epoxy updates that row in place.
            article.additionalInfos.forEachIndexed { index, additionalInfo ->
                val additionalInfoId = additionalInfo.title.hashCode() +
                        additionalInfo.bodyItems.hashCode()

                // Infos without body items get neither a section nor a spacer.
                if (additionalInfo.bodyItems.isEmpty()) {
                    //ignore
                } else {
                    ArticleAdditionalSectionModel().apply {
                        id(additionalInfoId)
                        additionalInfo(additionalInfo)
                        // Maps over the current article's infos and swaps each one equal to the
                        // captured info for a copy with the new flag; assigning the result to
                        // article triggers the rebuild.
                        setExpandListener { isCollapsed: Boolean ->
                            this@ArticleDetailController.article = this@ArticleDetailController.article.copy(
                                additionalInfos = this@ArticleDetailController.article.additionalInfos.map {
                                    if (it == additionalInfo) {
                                        it.copy(isCollapsed = isCollapsed)
                                    } else {
                                        it
                                    }
                                }
                            )
                        }
                    }.also { add(it) }

                    // Spacer
                    CommonButtonRow().apply {
                        // Spacer ids are index * 1001, e.g. 0, 1001 and 2002 for indices 0 to 2;
                        // skipped infos still use up their index.
                        id(index * 1001)
                        height(4)
                    }.also { add(it) }
                }
            }
        }
    }
}
