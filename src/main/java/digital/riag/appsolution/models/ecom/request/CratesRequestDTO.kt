/*
 * Request body that holds one required flag for the deposit choice.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CratesRequestDTO(
    val isDepositDesired: Boolean,
)
