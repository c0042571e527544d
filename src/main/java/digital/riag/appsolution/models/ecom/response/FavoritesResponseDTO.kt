/*
 * Carries the reference string of a favorites response; DiscountDTO-style generated adapter below.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesResponseDTO(
    val reference: String
)
