/*
 * Latitude and longitude pair whose JSON adapter Moshi generates, with keys "lat" and "long".
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateV2DTO(
    val lat: Double,
    val long: Double)
