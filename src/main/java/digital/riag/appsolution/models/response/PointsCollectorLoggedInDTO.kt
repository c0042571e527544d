/*
 * Content page item tagged POINTS_COLLECTOR_LOGGED_IN. It requires headline, description, mode and
 * points, and has an optional limit, label, icons and link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsCollectorLoggedInDTO(
    val headline: String,
    val description: String,
    val pointsLabel: String?,
    val mode: PointsCollectorMode,
    val points: Int,
    val limit: Int?,
    val pointIcon: ImageDTO?,
    val limitReachedIcon: ImageDTO?,
    val link: LinkDTO?,
) : ContentPageItemDTO(ContentItemTypes.POINTS_COLLECTOR_LOGGED_IN)
