/*
 * Holds one non-null reference string, serialized to JSON by Moshi.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesRequestDTO(
    val reference: String
)
