package digital.riag.appsolution.models.response

import com.squareup.moshi.d

/**
 * The link may be absent or null; both read as null.
 */
@d(generateAdapter = true)
data class AccountWidgetLoggedOutDTO(
   val link: LinkDTO?
) : ContentPageItemDTO(ContentItemTypes.ACCOUNT_WIDGET_LOGGED_OUT)
