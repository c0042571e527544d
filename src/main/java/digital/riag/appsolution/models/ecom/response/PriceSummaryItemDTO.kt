/*
 * Holds one price-summary row: label, value text, display style and an optional tag that defaults
 * to null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass
import digital.riag.appsolution.models.response.StyledTextDTO

@JsonClass(generateAdapter = true)
data class PriceSummaryItemDTO(
    val label: String,
    val value: String,
    val style: PriceSummaryItemStyle,
    val tag: StyledTextDTO? = null,
)
