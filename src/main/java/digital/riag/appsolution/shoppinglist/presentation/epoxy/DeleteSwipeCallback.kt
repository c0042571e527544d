/*
 * Paints a delete hint behind a row while it is swiped to the left: a filled background, the
 * delete text aligned to the right edge and the optional icon just left of that text. This class
 * draws only during swipe progress and leaves the other swipe callbacks to subclasses. The row's
 * bounds, shifted by its translation, decide which strip is exposed. All drawing is clipped to
 * that strip inside a save/restore pair, so the clip does not carry over to later drawing on the
 * canvas.
 */
package digital.riag.appsolution.shoppinglist.presentation.epoxy

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import digital.riag.appsolution.common.extensions.dpToPixels
import digital.riag.appsolution.shoppinglist.ShoppingListStringIds

abstract class DeleteSwipeCallback<T : EpoxyModel<*>>(
    private val icon: Drawable?,
    private val deleteText: String
) : EpoxyTouchHelper.SwipeCallbacks<T>() {

    private val itemBounds = RectF()
    private val iconBounds = Rect()
    /**
     * A null icon gives a size of zero, so the layout math still works and no icon is drawn.
     */
    private val iconHeight = icon?.intrinsicHeight ?: 0
    private val iconWidth = icon?.intrinsicWidth ?: 0

    override fun onSwipeProgressChanged(model: T, itemView: View, swipeProgress: Float, canvas: Canvas) {
        if (swipeProgress == -1f) return
        val paddingRightDp = itemView.context.dpToPixels(40f)
        itemBounds.set(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            itemView.right.toFloat(),
            itemView.bottom.toFloat()
        )
        itemBounds.offset(itemView.translationX, itemView.translationY)
        // Nothing to draw unless the row is moved away from both edges
        if (itemBounds.left == 0f || itemBounds.right == canvas.width.toFloat()) return

        canvas.run {
            val restoreCount = save()
            // Turns the bounds into the strip between the row's right edge and the canvas edge.
            // For example, a row 1080 wide shifted by -200 leaves the strip from 880 to 1080.
            itemBounds.left = itemBounds.right
            itemBounds.right = canvas.width.toFloat()
            clipRect(itemBounds)

            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(itemView.context, ShoppingListStringIds.value)
            }.also {
                canvas.drawRect(itemBounds, it)
            }

            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = itemView.context.dpToPixels(16f).toFloat()
                color = Color.WHITE
            }

            val textBounds = Rect()
            textPaint.getTextBounds(deleteText, 0, deleteText.length, textBounds)
            val textWidth = textPaint.measureText(deleteText)
            val textX = itemBounds.right.toInt() - paddingRightDp - textWidth
            val textY = itemBounds.centerY() + textBounds.height() * .4f

            canvas.drawText(deleteText, textX, textY, textPaint)

            // The icon's right edge sits 16 pixels left of where the text starts, and the icon is
            // centred vertically. For example, a row 120 high with an icon 48 high puts the icon's
            // top 36 below the row's top.
            val iconRight = itemBounds.right.toInt() - paddingRightDp - textWidth.toInt() - 16
            val iconTop = (itemBounds.top + (itemBounds.height() - iconHeight) / 2).toInt()
            iconBounds.set(iconRight - iconWidth, iconTop, iconRight, iconTop + iconHeight)
            icon?.run {
                setTint(Color.WHITE)
                bounds = iconBounds
                draw(canvas)
            }

            restoreToCount(restoreCount)
        }
    }

    companion object
}
