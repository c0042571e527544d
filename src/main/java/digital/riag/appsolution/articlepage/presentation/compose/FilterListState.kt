/*
 * Holds the facets to render and a flag that, when true, keeps terms unsorted.
 */
package digital.riag.appsolution.articlepage.presentation.compose

import digital.riag.appsolution.articlepage.data.model.Facet

data class FilterListState(
    val facets: List<Facet> = emptyList(),
    val newFilters: Boolean = true
)
