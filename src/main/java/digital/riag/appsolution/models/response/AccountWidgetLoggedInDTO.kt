/*
 * Content page item of type ACCOUNT_WIDGET_LOGGED_IN carrying two required strings, name and mail.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountWidgetLoggedInDTO(
    val name: String,
    val mail: String
) : ContentPageItemDTO(ContentItemTypes.ACCOUNT_WIDGET_LOGGED_IN)
