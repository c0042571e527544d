package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Points value with its label text; both are required when read.
 */
@JsonClass(generateAdapter = true)
data class ContentPagePointsWithLabelDTO(
    val points: String,
    val text: String
)
