/*
 * Content page item of type ACCOUNT_WIDGET_LOGGED_OUT with an optional link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountWidgetLoggedOutDTO(
   val link: LinkDTO?
) : ContentPageItemDTO(ContentItemTypes.ACCOUNT_WIDGET_LOGGED_OUT)
