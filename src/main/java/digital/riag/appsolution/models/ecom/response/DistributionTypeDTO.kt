/*
 * Distribution kinds, read and written by Moshi's built-in enum adapter by constant name.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

/**
 * Available types for Distributions
 */
@JsonClass(generateAdapter = false)
enum class DistributionTypeDTO {
    DELIVERY,
    CLICK_AND_COLLECT
}
