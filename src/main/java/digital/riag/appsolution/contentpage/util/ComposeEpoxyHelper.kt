/*
 * Adds an Epoxy model that renders a Compose function across the full row; the keys decide when
 * Epoxy treats it as changed.
 */
package digital.riag.appsolution.contentpage.util

import androidx.compose.runtime.Composable
import com.airbnb.epoxy.EpoxyController

fun EpoxyController.addComposeModel(
    id: String,
    keys: Array<Any> = emptyArray(),
    composeFunction: @Composable () -> Unit
) {
    ComposeEpoxyModel(*keys, composeFunction = composeFunction)
        .apply {
            // always span the full row
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            id(id)
        }
        .let { add(it) }
}
