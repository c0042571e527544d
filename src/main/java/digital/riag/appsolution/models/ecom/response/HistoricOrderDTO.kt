/*
 * Bundles an order's header, order details, price details and article categories, all non-null and
 * required when read from JSON.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoricOrderDTO(
    val header: HistoricOrderHeaderDTO,
    val orderDetail: HistoricOrderDetailsDTO,
    val priceDetail: HistoricOrderPriceDetailsDTO,
    val articleCategories: List<HistoricOrderArticleCategoryDTO>
)
