/*
 * Displays one article of a content page as an Epoxy row. Epoxy builds a subclass of this abstract
 * model that holds the annotated attributes and inflates the layout. The holder creates the view
 * binding once for each view, and bind() writes article, price, badge and callback data into it
 * every time the row is shown. The host passes in the shopping-list state and the click handlers,
 * so it decides what each click does. Views are recycled, so bind() sets both the shown and the
 * hidden state of each optional field.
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
import digital.riag.appsolution.common.extensions.isInFuture
import digital.riag.appsolution.common.extensions.loadImage
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.common.model.VoucherCategory
import digital.riag.appsolution.contentpage.R
import digital.riag.appsolution.contentpage.data.model.ContentPageItem
import digital.riag.appsolution.contentpage.databinding.ContentPageItemBinding

@EpoxyModelClass
internal abstract class ContentItemModel : EpoxyModelWithHolder<ContentItemModel.ContentItemHolder>() {
    @EpoxyAttribute
    lateinit var contentItem: ContentPageItem.ArticleItem

    /**
     * Null hides the more button; true or false selects the checked or unchecked icon.
     */
    @EpoxyAttribute
    var addedToShoppingList: Boolean? = null

    @EpoxyAttribute
    var onContainerClick: (View) -> Unit = {}

    @EpoxyAttribute
    var onAddToShoppingListClick: (Article) -> Unit = {}

    @EpoxyAttribute
    var onIncreaseClick: (Article) -> Unit = {}

    @EpoxyAttribute
    var onDecreaseClick: (Article) -> Unit = {}

    override fun getDefaultLayout() = R.layout.content_page_item

    override fun bind(holder: ContentItemHolder) {
        val binding = holder.viewBinding
        val article = contentItem.article
        // The cart button is set up only if the layout already shows it, and this method never
        // changes its visibility.
        if (binding.addToCartButton.isVisible) {
            binding.addToCartButton.hasConstantWidth = false
            binding.addToCartButton.setArticle(article)
            binding.addToCartButton.setIncreaseClickListener { onIncreaseClick(article) }
            binding.addToCartButton.setDecreaseClickListener { onDecreaseClick(article) }
        }
        addedToShoppingList?.let { granted ->
            binding.moreButton.visible(true)
            binding.moreButton.setOnClickListener { onAddToShoppingListClick(article) }
            binding.moreButton.setImageResource(if (granted) R.drawable.checked else R.drawable.unchecked)
        } ?: run { binding.moreButton.visible(false) }
        binding.productImage.loadImage(article.image?.url)
        binding.priceText.setText(article.name)
        binding.descriptionText.setText(article.brand)
        binding.discountText.setText(article.pieceDescription)
        article.price.let {
            // The unit text appears only when the unit price is not blank and the price
            // hasAmount(), but its text is set in either case.
            binding.unitText.visible(it.unitPrice.isNullOrBlank().not() && it.hasAmount())
            binding.unitText.setText(it.unitPrice)
            val validFrom = it.validFrom?.let { date -> binding.root.context.getString(R.string.validFrom, date) }
            val validTo = it.validTo?.let { date -> binding.root.context.getString(R.string.validTo, date) }

            // If validToDate is in the future, both strings are joined with a space, for example
            // "validFrom validTo". With no validTo, validFrom is used alone. Otherwise only
            // validTo is used. A null result hides the quantity text.
            val text = when {
                it.validToDate?.isInFuture() == true -> validTo?.run {
                    validFrom?.plus(" $this") ?: this
                } ?: validFrom

                else -> validTo
            }

            binding.quantityText.visible(text != null)
            binding.quantityText.text = text
            binding.oldPriceText.setText(it.oldPrice)
            // The strike-through flag is ORed into the existing paint flags, so any other flags
            // are kept.
            binding.oldPriceText.paintFlags = binding.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.nameText.setText(it.newPrice)
            binding.nameText.setTextColor(
                binding.nameText.context.getColorCompat(
                    when {
                        // Colour follows the presence of an old price, while visibility below
                        // follows hasAmount(), so the two can disagree.
                        it.oldPrice != null -> R.color.discounted_price
                        else -> R.color.regular_price
                    },
                ),
            )
            // Without an amount, both price views go through setGoneOrInvisible(false) instead of
            // show().
            if (it.hasAmount()) {
                binding.oldPriceText.show()
                binding.nameText.show()
            } else {
                binding.oldPriceText.setGoneOrInvisible(false)
                binding.nameText.setGoneOrInvisible(false)
            }

            // An empty promotion text is treated as missing and hides the subtitle.
            it.promotionText?.takeIf(String::isNotEmpty)?.let { promotionText ->
                binding.subtitleText.text = promotionText
                binding.subtitleText.visible(true)
            } ?: run {
                binding.subtitleText.visible(false)
            }

            article.medicalLabel?.let { medicalLabel ->
                binding.detailText.text = medicalLabel
                binding.detailText.visible(true)
            } ?: run {
                binding.detailText.visible(false)
            }

            binding.statusIcon.visible(it.category == VoucherCategory.LOYALTY)
        }

        // The first three top-left badges map to these icons by position. getOrNull turns a short
        // or null list into null for bindImage instead of throwing.
        binding.favoriteIcon.bindImage(article.badges?.topLeft?.getOrNull(0))
        binding.shareIcon.bindImage(article.badges?.topLeft?.getOrNull(1))
        binding.infoIcon.bindImage(article.badges?.topLeft?.getOrNull(2))

        binding.badgeImage.bindImage(article.badges?.bottomLeft?.getOrNull(0))
        binding.arrowImage.bindImage(article.badges?.bottomLeft?.getOrNull(1))
        binding.checkImage.bindImage(article.badges?.bottomLeft?.getOrNull(2))

        article.tag.let {
            // The footer is shown only for a non-empty tag. A null tag skips setText, so the view
            // keeps its old text but is hidden.
            binding.footerText.visible(it.isNullOrEmpty().not())
            it?.let { footerText -> binding.footerText.setText(footerText) }
        }
        // The handler is set on every bind, so a recycled view calls the current model's callback.
        binding.root.setOnClickListener(onContainerClick)
    }

    /**
     * Epoxy calls bindView when it creates the view, and it must run before bind() reads
     * viewBinding.
     */
    class ContentItemHolder : EpoxyHolder() {
        lateinit var viewBinding: ContentPageItemBinding
        override fun bindView(itemView: View) {
            viewBinding = ContentPageItemBinding.bind(itemView)
        }
    }
}
