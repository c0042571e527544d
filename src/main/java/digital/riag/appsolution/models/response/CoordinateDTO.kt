/*
 * Pair of x and y doubles, with a Moshi adapter requested through the annotation.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateDTO(
  val x: Double,
  val y: Double
)
