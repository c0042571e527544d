/*
 * Leading-margin span that reserves a fixed width on every line and draws its label only on the
 * line where the span starts, at margin width times indentation; e.g. width 50, indentation 2
 * draws at x 100.
 */
package digital.riag.appsolution.common.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class IndentedMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = marginWidth

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout
    ) {
        val spanned = text as Spanned
        if (spanned.getSpanStart(this) == start) {
            val x = marginWidth * indentation
            c.drawText(string, x.toFloat(), baseline.toFloat(), p)
        }
    }
}
