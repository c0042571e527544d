/*
 * Price breakdown whose amounts and discounts may be null, while currency is required; Moshi
 * generates its JSON adapter.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.Currency

@JsonClass(generateAdapter = true)
data class PriceInfoDTO(
    val totalArticlePrice: Double?,
    val depositFees: Double?,
    val savings: Double?,
    val serviceFees: Double?,
    val total: Double?,
    val totalVat: Double?,
    val currency: Currency,
    val discounts: List<Discount>?
)
