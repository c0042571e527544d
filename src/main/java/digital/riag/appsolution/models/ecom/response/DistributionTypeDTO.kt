package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.d

/**
 * Available types for Distributions
 */
@d(generateAdapter = false)
enum class DistributionTypeDTO {
    DELIVERY,
    CLICK_AND_COLLECT
}
