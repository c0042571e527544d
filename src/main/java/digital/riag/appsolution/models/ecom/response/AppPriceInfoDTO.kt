/*
 * Describes an order's price breakdown in a single required currency. Every amount may be null,
 * and burnedCoins defaults to null when omitted.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.Currency

@JsonClass(generateAdapter = true)
data class AppPriceInfoDTO(
    val totalArticlePrice: Double?,
    val depositFees: Double?,
    val savings: Double?,
    val serviceFees: Double?,
    val orderValue: Double?,
    val total: Double?,
    val totalVat: Double?,
    val currency: Currency,
    val discounts: List<DiscountDTO>?,
    val burnedCoins: Int? = null,
)
