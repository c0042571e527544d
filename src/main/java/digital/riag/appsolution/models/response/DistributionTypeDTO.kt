/*
 * Two distribution types, which Moshi's enum handling matches by constant name.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DistributionTypeDTO {
    DELIVERY,
    CLICK_AND_COLLECT
}
