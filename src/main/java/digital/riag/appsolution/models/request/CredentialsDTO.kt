/*
 * Email and password pair; both are required when read from JSON.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialsDTO(
    val email: String,
    val password: String
)
