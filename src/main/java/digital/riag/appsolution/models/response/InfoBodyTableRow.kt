/*
 * Holds one two-cell table row; isHeader defaults to false when the JSON omits it.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBodyTableRow(val leftCell: String,
                            val rightCell: String,
                            val isHeader: Boolean = false)
