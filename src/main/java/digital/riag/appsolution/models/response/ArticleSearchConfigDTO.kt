/*
 * Holds a search title together with a list of suggestion strings.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleSearchConfigDTO(
    val title: String,
    val suggestions: List<String>
)
