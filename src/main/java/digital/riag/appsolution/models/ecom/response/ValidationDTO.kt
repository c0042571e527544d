/*
 * Pairs a regex string with its error text, and both are required.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationDTO(
  val regex: String,
  val error: String
)
