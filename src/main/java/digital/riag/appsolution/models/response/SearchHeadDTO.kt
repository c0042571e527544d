/*
 * Holds a required Long total; articleLayout defaults to null when absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHeadDTO(
        val total: Long,
        val articleLayout: ArticleLayoutDTO? = null
)
