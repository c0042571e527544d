package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Only rewardText may be null or absent; the other two fields are required.
 */
@JsonClass(generateAdapter = true)
data class MilestoneDTO(
    /** Compare this with the [MilestoneDTOList.achievedPoints] to decide, if this [MilestoneDTO] is reached **/
    val necessaryPoints: Double,

    /** E.g. "ab 3 Angeboten" */
    val preconditionText: String,

    /** E.g. "20% Rabatt" */
    val rewardText: String?
)
