/*
 * Image and title are required; subtitle and action are nullable, and secondaryAction defaults to
 * null.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoViewDTO(
    val image: ImageDTO,
    val title: String,
    val subtitle: String?,
    val action: InfoViewActionDTO?,
    val secondaryAction: InfoViewActionDTO? = null,
)
