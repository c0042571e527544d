/*
 * ICON_BUTTON container item with required text and icon and an optional link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconButtonDTO (
        val text: String,
        val icon: ImageDTO,
        val link: LinkDTO?
) : ContentContainerItemDTO(ContentItemTypes.ICON_BUTTON)
