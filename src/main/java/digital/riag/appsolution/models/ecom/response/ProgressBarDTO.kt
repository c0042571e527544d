/*
 * Describes a progress bar with an optional progress value, null by default, and a required color.
 * The schema description tells clients to use ON_SURFACE for unknown colors.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass
import digital.riag.appsolution.models.response.ColorType
import io.swagger.v3.oas.annotations.media.Schema

@JsonClass(generateAdapter = true)
data class ProgressBarDTO(
    val progress: Double? = null,
    @Schema(description = "use ON_SURFACE as fallback if an unknown color is returned")
    val color: ColorType,
)
