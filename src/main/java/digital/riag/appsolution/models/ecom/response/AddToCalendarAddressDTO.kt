/*
 * Pairs a place name with coordinates, which may be null.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.CoordinatesDTO

data class AddToCalendarAddressDTO(
    val name: String,
    val coordinates: CoordinatesDTO?
)
