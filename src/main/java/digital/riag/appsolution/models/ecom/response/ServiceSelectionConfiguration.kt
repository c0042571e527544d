/*
 * Settings for choosing a service: the delivery and click-and-collect texts are required, while
 * the banner text and the selected service default to null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ServiceSelectionConfiguration(
    val bannerText: String? = null,
    val deliveryInformation: String,
    val clickAndCollectInformation: String,
    val selectedService: DistributionTypeDTO? = null,
)
