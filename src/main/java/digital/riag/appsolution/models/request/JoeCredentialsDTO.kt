/*
 * Request body carrying one required, non-null code string for Moshi.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeCredentialsDTO(
    val code: String
)
