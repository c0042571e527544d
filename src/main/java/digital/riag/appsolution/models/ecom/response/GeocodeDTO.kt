package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.CoordinatesDTO

/**
 * @property streetName [String]? nullable.
 * @property streetNumber [String]? nullable.
 * @property postalCode [String]? nullable.
 * @property city [String]? nullable.
 * @property country [String].
 * @property countryCode [String].
 * @property coordinates [CoordinatesDTO].
 *
 * @constructor Create new GeocodeDTO instance.
 */
data class GeocodeDTO(
    val streetName: String?,
    val streetNumber: String?,
    val postalCode: String?,
    val city: String?,
    val country: String,
    val countryCode: String,
    val coordinates: CoordinatesDTO
)
