/*
 * Response item with required headline and description and an optional link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsCollectorLoggedOutDTO(
        val headline: String,
        val description: String,
        val link: LinkDTO?) : ContentPageItemDTO(ContentItemTypes.POINTS_COLLECTOR_LOGGED_OUT)
