/*
 * Request body holding a list of facet filters, read and written as JSON.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleRequestDTO(
        val facets: List<FacetRequestDTO>
)
