package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Milestones are in descending order of necessaryPoints, so the first reached one is the highest.
 */
@JsonClass(generateAdapter = true)
data class MilestoneDTOList(
    /** If this equals or is greater than a [MilestoneDTO.necessaryPoints], that milestone is reached **/
    val achievedPoints: Double,

    /** Must be sorted by [MilestoneDTO.necessaryPoints] descending */
    val milestones: List<MilestoneDTO>
) : ContentContainerItemDTO(ContentItemTypes.MILESTONE_LIST)
