/*
 * A named subcategory, keyed by slug, holding its mapped articles.
 */
package digital.riag.appsolution.articlepage.data.model

import digital.riag.appsolution.common.model.Article

data class Subcategory(
    val name: String,
    val slug: String,
    val articles: List<Article>
)
