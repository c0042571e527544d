/*
 * Carries the coin and voucher counts plus an optional link, tagged with the
 * JOE_COIN_WIDGET_LOGGED_IN item type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeCoinWidgetLoggedInDTO(
    val coins: Int,
    val vouchers: Int,
    val link: LinkDTO?,
) : ContentPageItemDTO(
    type = ContentItemTypes.JOE_COIN_WIDGET_LOGGED_IN
)
