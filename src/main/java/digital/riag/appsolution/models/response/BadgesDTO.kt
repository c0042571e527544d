/*
 * Holds two lists of badge images, each defaulting to empty when absent.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgesDTO(
    val topLeft: List<ImageDTO> = emptyList(),
    val bottomLeft: List<ImageDTO> = emptyList()
)
