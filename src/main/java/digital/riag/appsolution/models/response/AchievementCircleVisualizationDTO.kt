/*
 * Describes an achievement circle item for content containers, fixing its type to
 * ACHIEVEMENT_CIRCLE_VISUALIZATION; points and image may be null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementCircleVisualizationDTO(
    @Deprecated("Deprecated field")
    val points: Long?,
    val amount: String,
    val text: String,
    val image: ImageDTO?
) : ContentContainerItemDTO(
    type = ContentItemTypes.ACHIEVEMENT_CIRCLE_VISUALIZATION
)
