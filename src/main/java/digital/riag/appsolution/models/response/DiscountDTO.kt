/*
 * Discount page item with a percent, a coin count and an optional voucher, tagged DISCOUNT.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountDTO(
    val percent: Int,
    val coins: Int,
    val voucher: DiscountCollectorVoucherDTO?
) :  ContentPageItemDTO(ContentItemTypes.DISCOUNT)
