/*
 * A page item holding headline text, headline type and alignment, tagged with the HEADLINE item
 * type.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineDTO(
  val headline: String,
  val headlineType: HeadlineType,
  val textAlignment: TextAlignment
) : ContentPageItemDTO(ContentItemTypes.HEADLINE)
