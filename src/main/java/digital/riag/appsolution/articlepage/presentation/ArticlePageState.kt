/*
 * Load result for the article page data: loading, an error wrapping AppException, or success
 * carrying the total count, the facets and a newFilters flag.
 */
package digital.riag.appsolution.articlepage.presentation

import digital.riag.appsolution.articlepage.data.model.Facet
import digital.riag.appsolution.common.exceptions.AppException

sealed class ArticlePageState {

    object Loading : ArticlePageState()

    data class Success(
        val total: Int,
        val facets: List<Facet>,
        val newFilters: Boolean
    ) : ArticlePageState()

    data class Error(val error: AppException) : ArticlePageState()
}
