/*
 * Small view helpers: dp conversion and layout inflation against the parent group, visibility
 * toggles, and a click listener that opens a link or is cleared.
 */
package digital.riag.appsolution.common.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import digital.riag.appsolution.common.model.Link

fun ViewGroup.dpToPx(dp: Float) = context.dpToPixels(dp)

fun ViewGroup.inflateLayout(
    layoutId: Int,
    attachToRoot: Boolean = false,
): View = LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun View.setGoneOrInvisible(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible(value: Boolean) {
    visibility =
        if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

fun View.openLinkOnClick(callToActionLink: Link?) {
    if (callToActionLink != null) {
        setOnClickListener { context.openLink(callToActionLink) }
    } else {
        // A null link removes any listener set by an earlier call.
        setOnClickListener(null)
    }
}
