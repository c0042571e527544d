/*
 * Epoxy model that fills the article_detail_content layout from one ArticleDetail: text rows for
 * name, brand, prices, validity dates, promotion, badge and deposit fees, each shown or hidden by
 * whether its value is present. It also shows a shopping-list button and an optional quantity
 * counter. The Epoxy-generated subclass sets the attributes before bind runs. The holder's
 * bindView creates viewBinding when the view is created, and bind reads every view through it.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy

import android.graphics.Paint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.articledetail.R
import digital.riag.appsolution.articledetail.databinding.ArticleDetailContentBinding
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.ArticleDetail

@EpoxyModelClass
abstract class ArticleDetailItem : EpoxyModelWithHolder<ArticleDetailItem.ArticleDetailHolder>() {

    @EpoxyAttribute
    lateinit var articleDetail: ArticleDetail

    @EpoxyAttribute
    var quantityVisible: Boolean = false

    @EpoxyAttribute
    var inShoppingList: Boolean = false

    @EpoxyAttribute
    var showButton: Boolean = true

    @EpoxyAttribute
    var onButtonClick: () -> Unit = {}

    @EpoxyAttribute
    var increaseClickListener: (Article) -> Unit = {}

    @EpoxyAttribute
    var decreaseClickListener: (Article) -> Unit = {}

    override fun bind(holder: ArticleDetailHolder) {
        super.bind(holder)
        holder.viewBinding.brandText.text = articleDetail.name
        holder.viewBinding.titleText.text = articleDetail.brand
        holder.viewBinding.priceText.text = articleDetail.pieceDescription
        holder.viewBinding.descriptionText.text = articleDetail.descriptionShort
        // The crossed price shows only when a crossed value and an amount both exist, e.g. crossed
        // non-null but hasAmount() false takes the else branch.
        if (articleDetail.price.crossed != null && articleDetail.price.hasAmount()) {
            holder.viewBinding.subtitleText.show()
        } else {
            // Passing false to setGoneOrInvisible hides the crossed price even when a crossed
            // price exists but the price has no amount.
            holder.viewBinding.subtitleText.setGoneOrInvisible(false)
        }

        holder.viewBinding.subtitleText.text = articleDetail.price.formattedCrossed
        // OR-ing the strike-through flag keeps the view's other paint flags, and repeated binds
        // leave the flags unchanged.
        holder.viewBinding.subtitleText.paintFlags = holder.viewBinding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        holder.viewBinding.originalPriceText.visible(articleDetail.price.hasAmount())
        holder.viewBinding.originalPriceText.text = articleDetail.price.formattedAmount

        // The base price needs both a base value and an amount to be shown; its text is assigned
        // either way.
        holder.viewBinding.sellerText.visible(articleDetail.price.base != null && articleDetail.price.hasAmount())
        holder.viewBinding.sellerText.text = articleDetail.price.base

        holder.viewBinding.quantityText.visible(articleDetail.price.validityStart != null)
        holder.viewBinding.ratingText.visible(articleDetail.price.validityEnd != null)
        // Both validity strings are formatted even when their views are hidden, so the formatted
        // values are read on every bind.
        holder.viewBinding.quantityText.text = holder.viewBinding.root.context.getString(
            R.string.validFrom,
            articleDetail.price.formattedValidityStart
        )

        holder.viewBinding.ratingText.text =
            holder.viewBinding.root.context.getString(R.string.validTo, articleDetail.price.formattedValidityEnd)

        // The safe call with == true treats both a null and an empty promotionText as absent,
        // hiding the row.
        if (articleDetail.price.promotionText?.isNotEmpty() == true) {
            holder.viewBinding.detailsText.text = articleDetail.price.promotionText
            holder.viewBinding.detailsText.visible(true)
        } else {
            holder.viewBinding.detailsText.visible(false)
        }

        // Badge and deposit rows appear only for non-null, non-empty strings.
        holder.viewBinding.shareText.visible(articleDetail.productBadgeText.isNullOrEmpty().not())
        holder.viewBinding.shareText.text = articleDetail.productBadgeText

        holder.viewBinding.stockText.visible(articleDetail.depositFee.isNullOrEmpty().not())
        holder.viewBinding.stockText.text = articleDetail.depositFee

        holder.viewBinding.discountText.visible(articleDetail.crateDepositFee.isNullOrEmpty().not())
        holder.viewBinding.discountText.text = articleDetail.crateDepositFee

        // The labelled button is only used when both shopping list labels are provided
        val showButtonWithText = holder.viewBinding.root.context.getString(R.string.ShoppingList_RemoveFromListLabel)
            .isNotBlank() && holder.viewBinding.root.context.getString(R.string.ShoppingList_AddToListLabel)
            .isNotBlank()
        // The delegate picks a view on first access at the next line; primaryButton is used only
        // when showButtonWithText is true, otherwise secondaryButton.
        val button by lazy {
            if (showButtonWithText) holder.viewBinding.primaryButton
            else holder.viewBinding.secondaryButton
        }

        button.visible(showButton)
        button.setOnClickListener {
            onButtonClick()
        }

        // The counter is configured only when quantityVisible is true; when it is false the view
        // is set to GONE and the block below is skipped.
        holder.viewBinding.addToCartButton.visibility = if (quantityVisible) View.VISIBLE else View.GONE
        if (holder.viewBinding.addToCartButton.visibility == View.VISIBLE) {
            holder.viewBinding.addToCartButton.hasConstantWidth = false

            // One Article instance is passed to setArticle and captured by both listeners, so each
            // callback receives the same object that the counter displays.
            val article = articleDetail.toSummary()
            holder.viewBinding.addToCartButton.setArticle(article)
            holder.viewBinding.addToCartButton.setIncreaseClickListener {
                increaseClickListener(article)
            }
            holder.viewBinding.addToCartButton.setDecreaseClickListener {
                decreaseClickListener(article)
            }
        }

        // The labelled button gets both a label and an icon, and the other button gets only an
        // icon; e.g. inShoppingList true on the labelled path sets the remove label with
        // ic_shopping_list_remove.
        if (showButtonWithText) {
            with(holder.viewBinding.primaryButton) {
                if (inShoppingList) {
                    text = holder.viewBinding.root.context.getString(R.string.ShoppingList_RemoveFromListLabel)
                    setIconResource(R.drawable.ic_shopping_list_remove)
                } else {
                    text = holder.viewBinding.root.context.getString(R.string.ShoppingList_AddToListLabel)
                    setIconResource(R.drawable.ic_shopping_list_add)
                }
            }
        } else {
            if (inShoppingList) {
                holder.viewBinding.secondaryButton.setIconResource(R.drawable.ic_shopping_list_remove)
            } else {
                holder.viewBinding.secondaryButton.setIconResource(R.drawable.ic_shopping_list_add)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.article_detail_content
    }

    /**
     * Epoxy calls bindView when it creates the holder, so viewBinding is set before bind reads it.
     */
    class ArticleDetailHolder : EpoxyHolder() {
        lateinit var viewBinding: ArticleDetailContentBinding

        override fun bindView(itemView: View) {
            viewBinding = ArticleDetailContentBinding.bind(itemView)
        }
    }
}
