/*
 * Binds one article card in an Epoxy list, filling prices, badges, labels, the shopping-list
 * button and the add-to-cart stepper from contentItem.article and wiring the attribute lambdas to
 * those views. The holder creates the view binding once and records the name text's layout
 * maxLines before any bind can change it. bind can then restore that value when a recycled card
 * moves from a labelled article to an unlabelled one. Most views get both branches of their state
 * on every bind, so little leaks from a previous article into a recycled card.
 */
package digital.riag.appsolution.contentpage.presentation.epoxy.models

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.common.extensions.bindImage
import digital.riag.appsolution.common.extensions.getColorCompat
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.contentpage.ContentColors
import digital.riag.appsolution.contentpage.ContentDrawables
import digital.riag.appsolution.contentpage.ContentLayouts
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageCardBinding

@EpoxyModelClass
abstract class ArticleModel : EpoxyModelWithHolder<ArticleModel.ArticleHolder>() {

    /**
     * The item takes part in Epoxy's diff, so a changed article alone triggers a rebind.
     */
    @EpoxyAttribute lateinit var contentItem: ContentPageItem.ArticleItem
    /**
     * Three states: null hides the action button, true shows the in-list icon and false the
     * not-in-list icon. Both non-null values make the button call onAddToShoppingListClick.
     */
    @EpoxyAttribute var inShoppingList: Boolean? = null

    @EpoxyAttribute var onCardClick: (View) -> Unit = {}
    @EpoxyAttribute var onAddToShoppingListClick: (article: Article) -> Unit = {}
    @EpoxyAttribute var onIncreaseClick: (article: Article) -> Unit = {}
    @EpoxyAttribute var onDecreaseClick: (article: Article) -> Unit = {}

    override fun getDefaultLayout() = ContentLayouts.article

    override fun bind(holder: ArticleHolder) {
        val itemView = holder.viewBinding
        val article = contentItem.article

        // This model never sets the stepper's visibility, so it is configured only when the layout
        // or an earlier state left it visible; a hidden stepper keeps whatever listeners it
        // already had.
        if (itemView.addToCartButton.isVisible) {
            itemView.addToCartButton.apply {
                hasConstantWidth = true
                setArticle(article)
                setIncreaseClickListener {
                    onIncreaseClick(article)
                }
                setDecreaseClickListener {
                    onDecreaseClick(article)
                }
            }
        }

        when {
            inShoppingList == null -> itemView.actionButton.visible(false)
            else -> {
                itemView.actionButton.visible(true)
                itemView.actionButton.setOnClickListener {
                    onAddToShoppingListClick(article)
                }
                // The inner when compares with true because inShoppingList is still a nullable
                // Boolean here, so false falls into the else branch.
                itemView.actionButton.setIconResource(
                    when (inShoppingList) {
                        true -> ContentDrawables.inListIcon
                        else -> ContentDrawables.notInListIcon
                    }
                )
            }
        }

        itemView.mainImage.loadImage(article.image?.url)
        itemView.unitText.text = article.name
        itemView.titleText.text = article.brand
        // badges on top left of image
        itemView.secondaryImage.bindImage(article.badges?.topLeft?.getOrNull(0))
        // getOrNull yields null for a missing slot. With two top-left badges, the first two views
        // get them and the third gets null; badges past index 2 are never shown.
        itemView.badgeImage.bindImage(article.badges?.topLeft?.getOrNull(1))
        itemView.iconImage.bindImage(article.badges?.topLeft?.getOrNull(2))
        // badges on bottom left of image
        itemView.thumbnailImage.bindImage(article.badges?.bottomLeft?.getOrNull(0))
        itemView.overlayImage.bindImage(article.badges?.bottomLeft?.getOrNull(1))
        itemView.logoImage.bindImage(article.badges?.bottomLeft?.getOrNull(2))
        // Visibility and text both follow infoBadge, so a null badge hides the view and also
        // clears its old text.
        itemView.stockText.visible(article.infoBadge != null)
        itemView.stockText.text = article.infoBadge
        itemView.oldPriceText.text = article.price.oldPrice

        // OR-ing the flag is idempotent, so repeated binds of a recycled view leave the
        // strike-through set without side effects.
        itemView.oldPriceText.paintFlags = itemView.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        itemView.priceText.text = article.price.newPrice
        itemView.priceText.setTextColor(
            itemView.priceText.context.getColorCompat(
                when (article.price.oldPrice) {
                    // Color follows whether an old price exists, not hasAmount(), so the two can
                    // disagree when the data does.
                    null -> ContentColors.regularPrice
                    else -> ContentColors.discountedPrice
                }
            )
        )
        // ratingText holds the unit price, so all three price texts share this one visibility
        // switch.
        if (article.price.hasAmount()) {
            itemView.oldPriceText.show()
            itemView.priceText.show()
            itemView.ratingText.show()
        } else {
            itemView.oldPriceText.setGoneOrInvisible(false)
            itemView.priceText.setGoneOrInvisible(false)
            itemView.ratingText.setGoneOrInvisible(false)
        }

        if (!article.price.promotionText.isNullOrEmpty()) {
            itemView.subtitleText.text = article.price.promotionText
            itemView.subtitleText.visible(true)
        } else {
            itemView.subtitleText.visible(false)
        }
        if (article.medicalLabel != null) {
            itemView.detailText.text = article.medicalLabel
            itemView.detailText.visible(true)
            // maxLines is reduced with a medical label and restored to the layout value otherwise.
            itemView.unitText.maxLines = 1
        } else {
            itemView.detailText.visible(false)
            // This value was captured in bindView, so a recycled card that earlier showed a
            // medical label gets its original line count back.
            itemView.unitText.maxLines = holder.unitTextMaxLines
        }

        // the brand is hidden when both a medical label and a promotion text are shown
        if (article.medicalLabel != null && article.price.promotionText != null) {
            itemView.titleText.visible(false)
        } else {
            itemView.titleText.visible(true)
        }

        itemView.ratingText.text = article.price.unitPrice

        // Copying the lambda into a local makes the listener call the callback from this bind, not
        // whatever the field holds later.
        val onClick = onCardClick
        itemView.root.setOnClickListener {
            onClick.invoke(it)
        }
    }

    class ArticleHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageCardBinding
        /**
         * Zero until bindView runs; bindView stores the inflated layout's maxLines before bind can
         * lower it to 1.
         */
        var unitTextMaxLines = 0

        override fun bindView(itemView: View) {
            viewBinding = ContentPageCardBinding.bind(itemView)
            unitTextMaxLines = viewBinding.unitText.maxLines
        }
    }
}
