/*
 * Content page item of type DISCOUNT_COLLECTOR holding a coin count, its discounts and an optional
 * info link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCollectorDTO(
    val joeCoins: Int,
    val discounts: List<DiscountDTO>,
    val infoLink: LinkDTO?,
) : ContentPageItemDTO(ContentItemTypes.DISCOUNT_COLLECTOR)
