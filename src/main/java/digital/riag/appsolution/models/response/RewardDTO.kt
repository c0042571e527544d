/*
 * Holds one reward entry as a content-container item of type REWARD. Point values arrive as
 * strings and progress as a Double, and the nullable fields may be absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDTO(
    val title: String,
    val points: String,
    val pointsNecessary: String,
    val secondaryPoints: String?,
    val secondaryPointsNecessary: String?,
    val percent: Double,
    val rewardImage: ImageDTO?,
    val voucherLabel: String?,
    val voucherExpiresLabel: String,
    val voucher: VoucherDTO?,
) :
        ContentContainerItemDTO(ContentItemTypes.REWARD)
