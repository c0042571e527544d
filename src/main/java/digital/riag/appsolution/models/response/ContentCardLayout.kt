/*
 * Five content card layout values, marked for Moshi with adapter generation turned off.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContentCardLayout {
  SQUARE,
  PORTRAIT,
  LANDSCAPE,
  ROUND,
  FIXEDHEIGHT
}
