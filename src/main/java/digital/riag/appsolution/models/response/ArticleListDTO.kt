/*
 * A content page item of type ARTICLE_LIST that carries an orientation, the articles, and an
 * optional title and link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleListDTO (

    val scrollOrientation: ScrollOrientation,
    val articles: List<ArticleDTO>,
    val title: String?,
    val link: LinkDTO?

) : ContentPageItemDTO(ContentItemTypes.ARTICLE_LIST)
