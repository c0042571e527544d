/*
 * A price summary in compact and detailed forms, plus its article lines.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves PriceInfoDisplayDTOJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class PriceInfoDisplayDTO(
    val compact: List<List<PriceSummaryItemDTO>>,
    val detailed: List<List<PriceSummaryItemDTO>>,
    val articles: List<PriceSummaryArticleDTO>,
)
