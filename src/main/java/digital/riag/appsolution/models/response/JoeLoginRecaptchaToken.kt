/*
 * Holds one required token string, which a Moshi adapter maps to JSON.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeLoginRecaptchaToken(
    val token: String
)
