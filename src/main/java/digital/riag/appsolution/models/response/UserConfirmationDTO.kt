/*
 * Holds a confirmation prompt's title, description and mutable confirm-button label.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConfirmationDTO(
    val title: String,
    val description: String,
    var confirmButtonTitle: String
)
