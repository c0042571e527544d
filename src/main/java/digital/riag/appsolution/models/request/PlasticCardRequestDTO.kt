package digital.riag.appsolution.models.request

import com.squareup.moshi.d

import digital.riag.appsolution.models.response.AddressDTO

/**
 * The address must be present and non-null when reading, because the adapter throws otherwise.
 */
@d(generateAdapter = true)
data class PlasticCardRequestDTO(
    val address: AddressDTO
)
