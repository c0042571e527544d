/*
 * Three required strings and a required Boolean, read and written by Moshi.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CratesDTO(
    val headline: String,
    val checkboxLabel: String,
    val infoText: String,
    val isDepositDesired: Boolean
)
