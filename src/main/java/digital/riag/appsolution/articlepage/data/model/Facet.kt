/*
 * A filter facet with its counts, its selection mode and its terms.
 */
package digital.riag.appsolution.articlepage.data.model

data class Facet(
    val label: String,
    val key: String,
    val missing: Int,
    val total: Int,
    val other: Int,
    val multiSelect: Boolean,
    val terms: List<Term>
)
