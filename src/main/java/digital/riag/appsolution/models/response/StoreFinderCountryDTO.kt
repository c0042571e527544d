/*
 * Country code, capital-center coordinate and boundary coordinates, parsed from JSON by Moshi.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreFinderCountryDTO(
    val code: String,
    val capitalCenter: CoordinateDTO,
    val bounds: List<CoordinateDTO>
)
