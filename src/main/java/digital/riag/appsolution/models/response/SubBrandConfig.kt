/*
 * Pairs a required key string with a required logo image.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubBrandConfig(
    val key: String,
    val logo: ImageDTO
)
