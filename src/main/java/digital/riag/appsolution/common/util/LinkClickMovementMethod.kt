/*
 * Intercepts link taps in a TextView: on finger lift it maps the touch point to a text offset and
 * takes the first URLSpan there. Links starting with the app's deep-link scheme are resolved to an
 * intent and started directly, consuming the event; other touches and links go to
 * LinkMovementMethod's usual handling.
 */
package digital.riag.appsolution.common.util

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import digital.riag.appsolution.common.R
import timber.log.Timber

class LinkClickMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y.toInt()

            if (widget != null) {
                val layout = widget.layout
                // Padding is subtracted because layout coordinates start inside the text area, not
                // at the view's edge.
                val line = layout.getLineForVertical(y - widget.totalPaddingTop)
                val off = layout.getOffsetForHorizontal(line, x - widget.totalPaddingLeft)

                val links = buffer?.getSpans(off, off, URLSpan::class.java)

                if (!links.isNullOrEmpty()) {
                    val url = links[0].url

                    val viewContext = widget.context
                    // Deep links into the app are opened directly, all other links are handled as usual
                    if (url.startsWith(viewContext.getString(R.string.deeplink_scheme))) {
                        val deepLinkIntent = viewContext.resolveIntent(Uri.parse(url))
                        try {
                            viewContext.startActivity(deepLinkIntent)
                        } catch (e: ActivityNotFoundException) {
                            // A deep link with no matching activity is only logged, and the tap
                            // still counts as handled.
                            Timber.e(e)
                        }
                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
