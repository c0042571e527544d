/*
 * Holds the title and description of an authentication error response.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeAuthErrorResponse(
    val title: String,
    val description: String
)
