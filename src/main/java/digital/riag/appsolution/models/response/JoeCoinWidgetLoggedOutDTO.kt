/*
 * Carries only an optional link for the logged-out coin widget item, tagged
 * JOE_COIN_WIDGET_LOGGED_OUT.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeCoinWidgetLoggedOutDTO(
    val link: LinkDTO?,
) : ContentPageItemDTO(
    type = ContentItemTypes.JOE_COIN_WIDGET_LOGGED_OUT
)
