/*
 * A facet term whose count may be null and whose isActive is mutable.
 */
package digital.riag.appsolution.articlepage.data.model

data class Term(
    val label: String,
    val term: String,
    val count: Long?,
    var isActive: Boolean
)
