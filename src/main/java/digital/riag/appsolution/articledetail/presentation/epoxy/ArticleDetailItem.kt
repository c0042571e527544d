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
import digital.riag.appsolution.common.extensions.setVisibleIf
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
        if (articleDetail.price.crossedPrice != null && articleDetail.price.isDiscounted) {
            holder.viewBinding.articleCrossedPrice.show()
        } else {
            // Passing false to setGoneOrInvisible hides the crossed price even when a crossed
            // price exists but isDiscounted is false.
            holder.viewBinding.articleCrossedPrice.setGoneOrInvisible(false)
        }

        // The text is set whether or not the view is shown, so a hidden view never keeps a
        // previous item's crossed price.
        holder.viewBinding.articleCrossedPrice.text = articleDetail.price.crossedPriceText
        // The flag is OR-ed onto the existing paint flags, so rebinding a recycled view leaves the
        // strike-through set rather than toggling it.
        holder.viewBinding.articleCrossedPrice.paintFlags = holder.viewBinding.articleCrossedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The current price shows only for discounted articles, even when priceText is set.
        holder.viewBinding.articlePrice.setVisibleIf(articleDetail.price.isDiscounted)
        holder.viewBinding.articlePrice.text = articleDetail.price.priceText

        // The unit price needs both a value and a discount to show.
        holder.viewBinding.articleUnitPrice.setVisibleIf(articleDetail.price.unitPrice != null && articleDetail.price.isDiscounted)
        holder.viewBinding.articleUnitPrice.text = articleDetail.price.unitPrice

        // Visibility follows validFrom and validTo, while the text formats validFromDate and
        // validToDate.
        holder.viewBinding.articlePriceValidityFrom.setVisibleIf(articleDetail.price.validFrom != null)
        holder.viewBinding.articlePriceValidityTo.setVisibleIf(articleDetail.price.validTo != null)
        holder.viewBinding.articlePriceValidityFrom.text = holder.viewBinding.root.context.getString(
            R.string.validFrom,
            articleDetail.price.validFromDate
        )

        holder.viewBinding.articlePriceValidityTo.text =
            holder.viewBinding.root.context.getString(R.string.validTo, articleDetail.price.validToDate)

        // A null or empty promotion text hides the view and leaves its old text unchanged.
        if (articleDetail.price.promotionText?.isNotEmpty() == true) {
            holder.viewBinding.tvPromotionText.text = articleDetail.price.promotionText
            holder.viewBinding.tvPromotionText.setVisibleIf(true)
        } else {
            holder.viewBinding.tvPromotionText.setVisibleIf(false)
        }

        // Badges, deposit fee and crate deposit fee each show only when their string is neither
        // null nor empty.
        holder.viewBinding.productBadgeText.setVisibleIf(articleDetail.badges.isNullOrEmpty().not())
        holder.viewBinding.productBadgeText.text = articleDetail.badges

        holder.viewBinding.articlePriceDepositFee.setVisibleIf(articleDetail.depositFee.isNullOrEmpty().not())
        holder.viewBinding.articlePriceDepositFee.text = articleDetail.depositFee

        holder.viewBinding.articlePriceCrateDepositFee.setVisibleIf(articleDetail.crateDepositFee.isNullOrEmpty().not())
        holder.viewBinding.articlePriceCrateDepositFee.text = articleDetail.crateDepositFee

        // The labelled button is only used when both shopping list labels are provided
        val showButtonWithText = holder.viewBinding.root.context.getString(R.string.ShoppingList_RemoveFromListLabel)
            .isNotBlank() && holder.viewBinding.root.context.getString(R.string.ShoppingList_AddToListLabel)
            .isNotBlank()
        // The choice depends only on the two labels, so exactly one of the two buttons is
        // configured per bind; the other keeps its earlier visibility and click listener.
        val button by lazy {
            if (showButtonWithText) holder.viewBinding.btnAddToShoppingList
            else holder.viewBinding.btnAddToShoppingListIconOnly
        }

        button.setVisibleIf(showButton)
        button.setOnClickListener {
            onButtonClick()
        }

        holder.viewBinding.btnQuantityManipulation.visibility = if (quantityVisible) View.VISIBLE else View.GONE
        // Reads back the visibility just set, so article, width and listeners are only wired while
        // quantityVisible is true; a hidden control keeps whatever a previous bind gave it.
        if (holder.viewBinding.btnQuantityManipulation.visibility == View.VISIBLE) {
            holder.viewBinding.btnQuantityManipulation.setHasConstantWidth(false)

            // The same summary instance is captured by both listeners, so increase and decrease
            // report the article as it was at bind time.
            val article = articleDetail.toSummary()
            holder.viewBinding.btnQuantityManipulation.setArticle(article)
            holder.viewBinding.btnQuantityManipulation.setIncreaseClickListener {
                increaseClickListener(article)
            }
            holder.viewBinding.btnQuantityManipulation.setDecreaseClickListener {
                decreaseClickListener(article)
            }
        }

        // The icon shows the action the button will perform: remove when the article is already in
        // the list, add otherwise.
        if (showButtonWithText) {
            with(holder.viewBinding.btnAddToShoppingList) {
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
                holder.viewBinding.btnAddToShoppingListIconOnly.setIconResource(R.drawable.ic_shopping_list_remove)
            } else {
                holder.viewBinding.btnAddToShoppingListIconOnly.setIconResource(R.drawable.ic_shopping_list_add)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.article_detail_content
    }

    class ArticleDetailHolder : EpoxyHolder() {
        lateinit var viewBinding: ArticleDetailContentBinding

        /**
         * Called once per inflated view; bind relies on viewBinding being set here first.
         */
        override fun bindView(itemView: View) {
            viewBinding = ArticleDetailContentBinding.bind(itemView)
        }
    }
}
