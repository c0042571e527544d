/*
 * Layout choices that the article page model can ask for.
 */
package digital.riag.appsolution.articlepage.data.model

enum class ArticleLayout {
    GRID,
    LIST,
    SLIDER
}
