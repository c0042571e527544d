/*
 * Holds three required values read from JSON: one whole number and two strings.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateConfigDTO(
  val minVersionAndroid: Long,
  val minVersionIOS: String,
  val appStoreId: String
)
