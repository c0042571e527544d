/*
 * Holds a regex string and the error text paired with it.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationDTO(
  val regex: String,
  val error: String,
)
