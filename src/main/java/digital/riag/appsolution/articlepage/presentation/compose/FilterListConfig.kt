/*
 * Holds the collapse switch and the callbacks FilterList calls for term clicks and toggles.
 */
package digital.riag.appsolution.articlepage.presentation.compose

data class FilterListConfig(
    val collapseFilters: Boolean,
    val onTermClick: (Pair<String, String>) -> Unit,
    val trackShowMoreLessEvent: (isCollapsed: Boolean, key: String) -> Unit
)
