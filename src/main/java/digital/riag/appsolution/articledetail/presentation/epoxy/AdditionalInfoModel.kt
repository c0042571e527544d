/*
 * Renders a collapsible block of article-detail info in an Epoxy list by filling the footer
 * container with content blocks built from additionalInfo.bodyItems. bind decides whether the
 * block may collapse, applies the starting state through updateCollapseButton and wires the header
 * click. A click switches the state, reports it through onExpandChange and turns the arrow icon.
 * Collapsing caps the footer's maximum height and lays a drawable over it.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy

import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import digital.riag.appsolution.articledetail.ArticleDetailDrawableIds
import digital.riag.appsolution.articledetail.LayoutIds
import digital.riag.appsolution.articledetail.StringIds
import digital.riag.appsolution.articledetail.databinding.ArticleDetailHeaderBinding
import digital.riag.appsolution.articledetail.presentation.addContentBlock
import digital.riag.appsolution.common.extensions.dpToPixels
import digital.riag.appsolution.common.extensions.visible
import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo
import digital.riag.appsolution.common.model.InfoBodyList
import digital.riag.appsolution.common.model.InfoBodyTable
import digital.riag.appsolution.common.model.InfoBodyText2

abstract class AdditionalInfoModel : EpoxyModelWithHolder<AdditionalInfoModel.AdditionalInfoHolder>() {
    lateinit var additionalInfo: ArticleDetailAdditionalInfo
    var onExpandChange: (Boolean) -> Unit = {}

    class AdditionalInfoHolder : EpoxyHolder() {
        lateinit var viewBinding: ArticleDetailHeaderBinding

        override fun bindView(itemView: View) {
            viewBinding = ArticleDetailHeaderBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.additionalInfo

    override fun bind(holder: AdditionalInfoHolder) {
        super.bind(holder)
        val holderBinding = holder.viewBinding

        holderBinding.priceText.visible(additionalInfo.title.isNotBlank())
        holderBinding.priceText.text = additionalInfo.title

        val isAdditionalInfoItemCollapsable = isLongContent() || additionalInfo.collapseCompletely

        holderBinding.headerLayout.visibility = if (isAdditionalInfoItemCollapsable) View.VISIBLE else View.GONE

        updateCollapseButton(holderBinding.titleText, holderBinding.footerLayout, additionalInfo.isCollapsed && isAdditionalInfoItemCollapsable)
        if (!additionalInfo.isCollapsed) {
            holderBinding.imageView.rotation = 180f
        }

        // The footer is cleared first so that binding a recycled view does not add the blocks
        // twice.
        holderBinding.footerLayout.removeAllViews()
        additionalInfo.bodyItems.forEach { item ->
            holderBinding.footerLayout.addContentBlock(item)
        }

        // This model never writes isCollapsed; a click applies the opposite of the stored value
        // and passes that value to onExpandChange.
        holderBinding.headerLayout.setOnClickListener {
            updateCollapseButton(holderBinding.titleText, holderBinding.footerLayout, !additionalInfo.isCollapsed)
            onExpandChange(!additionalInfo.isCollapsed)
            createRotationAnimator(holderBinding.imageView).start()
        }
    }

    override fun unbind(holder: AdditionalInfoHolder) {
        super.unbind(holder)
        // Dropping the listener stops a recycled view from calling back into this model.
        holder.viewBinding.headerLayout.setOnClickListener(null)
    }

    /**
     * Asks Epoxy to save and restore this item's view state when it is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    fun updateCollapseButton(buttonText: TextView, footerLayout: View, isCollapsed: Boolean) {
        val spToPx = buttonText.context.dpToPixels(100f)
        buttonText.text = if (isCollapsed) {
            buttonText.context.getString(StringIds.additionalInfoExpand)
        } else {
            buttonText.context.getString(StringIds.additionalInfoCollapse)
        }

        updateForeground(footerLayout, isCollapsed)

        (footerLayout.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight =
            if (isCollapsed) {
                if (additionalInfo.collapseCompletely) {
                    1
                } else {
                    spToPx
                }
            } else {
                0
            }
    }

    fun updateForeground(view: View, isCollapsed: Boolean) {
        // View.foreground exists only from API 23, so older devices get no overlay when collapsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.foreground = if (isCollapsed) {
                ContextCompat.getDrawable(view.context, ArticleDetailDrawableIds.firstIconId)
            } else {
                null
            }
        }
    }

    fun createRotationAnimator(imageView: ImageView): ObjectAnimator {
        // Turns from the current angle by another 180 degrees, so repeated clicks go 0, 180, 360
        // and so on.
        val animator = ObjectAnimator.ofFloat(
            imageView,
            "rotation",
            imageView.rotation,
            imageView.rotation + 180f
        )
        animator.duration = CollapseButtonAnimationDuration
        return animator
    }

    // Weighs the body items by their text length and their list and table entries
    fun isLongContent(): Boolean {
        // Each item counts 1, plus its list entries, table rows or one per 100 text characters.
        // Example: a 3-entry list and a 250-character text give 2 + 3 + 2 = 7, which is above 6,
        // so the content is long.
        var contentLength = additionalInfo.bodyItems.size
        additionalInfo.bodyItems.forEach { item ->
            contentLength += when (item) {
                is InfoBodyList -> item.items.size
                is InfoBodyText2 -> item.text.length / LongContentMaxLength
                is InfoBodyTable -> item.rows.size
                else -> 0
            }
        }
        return contentLength > 6
    }

    companion object {
        private const val LongContentMaxLength = 100
        private const val CollapseButtonAnimationDuration = 200L
    }
}
