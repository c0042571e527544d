/*
 * Defines a fixed set of two content type values with no data or behavior.
 */
package digital.riag.appsolution.models.response

enum class ArticleContentType {
    SKUS,
    CATEGORYSLUG
}
