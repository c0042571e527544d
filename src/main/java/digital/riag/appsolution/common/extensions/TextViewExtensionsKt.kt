/*
 * Renders HTML into a TextView with clickable links and custom list-tag handling.
 */
package digital.riag.appsolution.common.extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat
import digital.riag.appsolution.common.util.HtmlListTagHandler
import digital.riag.appsolution.common.util.LinkClickMovementMethod

fun setHtmlText(view: TextView?, html: String?) {
    html.let {
        // A null view does nothing; a null result from replaceListTags renders as empty text.
        view ?: return
        view.movementMethod = LinkClickMovementMethod()
        view.text = HtmlCompat.fromHtml(
            HtmlListTagHandler.replaceListTags(html) ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            HtmlListTagHandler(),
        )
    }
}
