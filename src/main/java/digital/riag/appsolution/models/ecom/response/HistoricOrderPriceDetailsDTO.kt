/*
 * Carries a styled title and price summary items grouped as nested lists, for which Moshi
 * generates an adapter.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.StyledTextDTO

@JsonClass(generateAdapter = true)
data class HistoricOrderPriceDetailsDTO(
    val title: StyledTextDTO,
    val priceSummary: List<List<PriceSummaryItemDTO>>,
)
