/*
 * Filter term; active is mutable and counts toward data-class equality.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermDTO(
    val label: String,
    val term: String,
    val count: Long?,
    var active: Boolean
)
