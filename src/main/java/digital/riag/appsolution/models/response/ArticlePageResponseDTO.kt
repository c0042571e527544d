/*
 * Models one page of an article listing: a title and total count, with display options,
 * subcategories and facets defaulting to empty when omitted.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlePageResponseDTO(
    val title: String,
    val total: Long,
    val displayOptions: DisplayOptionsDTO = DisplayOptionsDTO(),
    val subcategories: List<SubcategoryDTO> = emptyList(),
    val facets: List<FacetDTO> = emptyList()
)
