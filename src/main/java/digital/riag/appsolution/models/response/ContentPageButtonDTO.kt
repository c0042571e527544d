/*
 * Button item of a content page with required text and style and an optional link, typed BUTTON.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPageButtonDTO(
  val text: String,
  val style: ButtonStyle,
  val link: LinkDTO?
) : ContentPageItemDTO(ContentItemTypes.BUTTON)
