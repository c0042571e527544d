/*
 * Request body wrapping a single required, non-null AddressDTO for Moshi serialization.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.AddressDTO

@JsonClass(generateAdapter = true)
data class PlasticCardRequestDTO(
    val address: AddressDTO
)
