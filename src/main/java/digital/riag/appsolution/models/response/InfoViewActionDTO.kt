/*
 * Pairs a required title string with a required LinkDTO link.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoViewActionDTO(
    val title: String,
    val link: LinkDTO,
)
