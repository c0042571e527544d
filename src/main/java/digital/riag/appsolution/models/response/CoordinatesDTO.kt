/*
 * Latitude and longitude pair whose JSON uses the keys "lat" and "lng".
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesDTO(
    val lat: Double,
    val lng: Double)
