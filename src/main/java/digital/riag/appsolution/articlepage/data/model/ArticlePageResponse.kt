/*
 * The mapped article page: its title, total, display options, subcategories and facets.
 */
package digital.riag.appsolution.articlepage.data.model

data class ArticlePageResponse(
    val title: String,
    val total: Int,
    val displayOptions: DisplayOptions,
    val subcategories: List<Subcategory>,
    val facets: List<Facet>
)
