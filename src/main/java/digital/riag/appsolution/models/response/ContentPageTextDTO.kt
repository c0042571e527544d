/*
 * Text item of a content page, holding one required string and typed TEXT.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPageTextDTO(
  val text: String
) : ContentPageItemDTO(ContentItemTypes.TEXT)
