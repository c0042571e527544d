/*
 * Hosts the Compose filter list inside a classic View hierarchy. Host code assigns filterListState
 * and the two callbacks. Because they are backed by mutableStateOf, each assignment triggers a
 * recomposition of Content. Nothing is drawn while filterListState is null.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import digital.riag.appsolution.articlepage.R
import digital.riag.appsolution.common.compose.theme.Theme

/**
 * Composable View
 */
class FilterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Read once at construction and passed on as collapseFilters, so wide layouts get collapsed
     * filters.
     */
    private val isWide = resources.getBoolean(R.bool.is_wide)

    var filterListState: FilterListState? by mutableStateOf<FilterListState?>(null)

    var onTermClick: (Pair<String, String>) -> Unit by mutableStateOf<(Pair<String, String>) -> Unit>({ })
    var trackShowMoreLessEvent: (Boolean, String) -> Unit by mutableStateOf<(Boolean, String) -> Unit>({ _, _ -> })

    init {
        // Keeps the composition alive across detach and reattach, and disposes it only when the
        // view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        Theme {
            filterListState?.let {
                // The config is rebuilt on every recomposition from the current callback values,
                // so replacing a callback takes effect on the next frame.
                FilterList(it, FilterListConfig(collapseFilters = isWide, onTermClick = onTermClick, trackShowMoreLessEvent = trackShowMoreLessEvent))
            }
        }
    }
}
