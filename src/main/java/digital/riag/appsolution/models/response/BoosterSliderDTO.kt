/*
 * Pairs a list of boosters with a sliding speed as a BOOSTER_SLIDER content item that Moshi reads
 * and writes as JSON.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoosterSliderDTO(
    val boosters: List<BoosterDTO>,
    val slidingSpeed: Int
) : ContentContainerItemDTO(
    type = ContentItemTypes.BOOSTER_SLIDER
)
