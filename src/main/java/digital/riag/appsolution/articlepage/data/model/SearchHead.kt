/*
 * Pairs a result total with a layout that cannot be null.
 */
package digital.riag.appsolution.articlepage.data.model

data class SearchHead(
    val total: Int,
    val layout: ArticleLayout
)
