/*
 * Holds four optional badge image lists, one per corner; each defaults to null when omitted.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherBadgesDTO(
  val topLeft: List<ImageDTO>? = null,
  val topRight: List<ImageDTO>? = null,
  val bottomLeft: List<ImageDTO>? = null,
  val bottomRight: List<ImageDTO>? = null,
)
