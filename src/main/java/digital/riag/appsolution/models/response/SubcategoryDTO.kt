/*
 * A named subcategory whose articles default to empty when JSON omits them.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubcategoryDTO(
    val name: String,
    val slug: String,
    val articles: List<ArticleDTO> = emptyList(),
)
