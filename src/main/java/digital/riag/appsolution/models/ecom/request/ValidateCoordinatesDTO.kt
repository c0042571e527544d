/*
 * A latitude and longitude pair, both required non-null doubles in JSON.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCoordinatesDTO(
    val lat: Double,
    val lng: Double
)
