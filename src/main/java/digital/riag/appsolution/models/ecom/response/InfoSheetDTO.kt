/*
 * Carries a headline, body text and content-page buttons; buttons defaults to empty, so JSON may
 * omit them.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.ContentPageButtonDTO

import io.swagger.v3.oas.annotations.media.Schema

@JsonClass(generateAdapter = true)
data class InfoSheetDTO(
    @Schema(description = "might be blank")
    val headline: String,
    val text: String,
    val buttons: List<ContentPageButtonDTO> = emptyList(),
)
