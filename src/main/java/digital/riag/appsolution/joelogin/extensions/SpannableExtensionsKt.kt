/*
 * Makes a character range of a SpannableString react to clicks, and draws that range without an
 * underline.
 */
package digital.riag.appsolution.joelogin.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * start is inclusive and end exclusive; setSpan throws for a range outside the string.
 */
inline fun SpannableString.setClickableSpan(start: Int, end: Int, crossinline action: () -> Unit) {
    val span = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // removes default underline
            ds.isUnderlineText = false
        }

        override fun onClick(textView: View) {
            action()
        }
    }
    this.setSpan(
        span, start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
