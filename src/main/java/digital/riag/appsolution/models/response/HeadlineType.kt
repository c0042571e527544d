/*
 * Lists the three headline kinds a headline entry can carry.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class HeadlineType {
  PAGE,
  SECTION,
  MENU
}
