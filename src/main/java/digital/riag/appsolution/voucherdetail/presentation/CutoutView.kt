/*
 * Draws filled circles centred on the view's top edge, so that only their lower halves show as
 * notches.
 */
package digital.riag.appsolution.voucherdetail.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The ticket edge of a voucher: a row of half-circle cutouts along the view's top edge, drawn in the
 * window background colour.
 */
class CutoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFF2F2F2.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The height sets both radius and spacing: at height 20 and width 100, the radius is 10,
        // the centres fall at 10, 40 and 70, and each gap is 10 px. At height 0 nothing is drawn.
        val radius = height / 2f
        if (radius <= 0f) return
        var x = radius
        while (x < width) {
            canvas.drawCircle(x, 0f, radius, paint)
            x += radius * 3
        }
    }
}
