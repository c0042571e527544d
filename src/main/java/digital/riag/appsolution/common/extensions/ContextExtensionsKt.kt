/*
 * Context and Int helpers for theme attributes, screen width, opening links and dp/pixel
 * conversion. The Int converters use the system Resources density, not the density of a particular
 * Context.
 */
package digital.riag.appsolution.common.extensions

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import digital.riag.appsolution.common.model.Link
import digital.riag.appsolution.common.model.LinkOpeningOption
import digital.riag.appsolution.common.util.openLink

/**
 * Returns the raw data of the resolved attribute, following references, and throws
 * IllegalArgumentException when the theme does not define it.
 */
fun Context.resolveThemeAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    if (theme.resolveAttribute(attr, value, true)) {
        return value.data
    } else {
        throw IllegalArgumentException("could not resolve attribute with id $attr")
    }
}

/**
 * Deprecation is suppressed for the defaultDisplay and getMetrics calls on the pre-R branch.
 */
@Suppress("DEPRECATION")
fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30 and later the width is the window bounds minus the left and right system bar
    // insets; older versions use the default display's pixel width.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }
}

/**
 * Open the given link. It is opened in a webview if its opening option is [LinkOpeningOption.WEBVIEW].
 */
fun Context.openLink(link: Link, confirmExternalStoreLink: Boolean = false) {
    // Any option other than WEBVIEW opens the link outside the webview.
    val openInWebView = link.linkOpeningOption == LinkOpeningOption.WEBVIEW

    openLink(
        link.url,
        openInWebView,
        link.webViewTitle,
        confirmExternalStoreLink,
    )
}

/**
 * The result is truncated: 1.5dp at density 2.625 gives 3.9375, which becomes 3.
 */
fun Context.dpToPixels(dipValue: Float) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dipValue,
        resources.displayMetrics,
    ).toInt()

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Converts pixel value to dp based on device density.
 */
fun Int.pxToDp(): Int =
    (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts dp value to pixels based on device density.
 */
fun Int.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()
