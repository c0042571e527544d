/*
 * Snapshot of the article page head that keeps the title, total count, facets, subcategories and
 * display options together in one value.
 */
package digital.riag.appsolution.articlepage.presentation

import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.articlepage.data.model.Facet
import digital.riag.appsolution.articlepage.data.model.Subcategory

data class CurrentHeadInfo(
    val title: String,
    val total: Int,
    val facets: List<Facet>,
    val subcategories: List<Subcategory>,
    val displayOptions: DisplayOptions
)
