/*
 * Holds a link target, its opening mode and an optional web view title.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDTO(
  val url: String,
  val linkOpeningOption: LinkOpeneningOptionDTO,
  val webViewTitle: String?,
)
