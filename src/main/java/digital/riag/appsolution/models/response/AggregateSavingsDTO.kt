/*
 * Holds one labelled savings entry whose points value is kept as text.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregateSavingsDTO(
    val label: String,
    val points: String
)
