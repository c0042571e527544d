/*
 * A full-size loading overlay that inflates the loading layout into itself and fills the area
 * behind it with the theme's background color.
 */
package digital.riag.appsolution.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import digital.riag.appsolution.common.LayoutIds
import digital.riag.appsolution.common.extensions.resolveThemeAttribute

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LayoutIds.loadingView, this)
        setBackgroundColor(context.resolveThemeAttribute(android.R.attr.colorBackground))
    }
}
