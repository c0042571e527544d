/*
 * Describes an achievement progress bar item typed ACHIEVEMENT_PROGRESSBAR_VISUALIZATION; only
 * additionalText and customStepSize may be null, and a Moshi adapter is requested.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementProgressbarVisualizationDTO(
    val startValue: Long,
    val points: Long,
    val maxNumber: Long,
    val additionalText: String?,
    val stepSize: Int,
    val customStepSize: List<Int>?
) : ContentContainerItemDTO(
    type = ContentItemTypes.ACHIEVEMENT_PROGRESSBAR_VISUALIZATION
)
