/*
 * Response model for a menu entry with label, optional detail, icon and link, and a required
 * style.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemDTO(
    val text: String,
    val detail: String?,
    val icon: ImageDTO?,
    val link: LinkDTO?,
    val style: MenuItemStyle,
) : ContentPageItemDTO(ContentItemTypes.MENU_ITEM)
