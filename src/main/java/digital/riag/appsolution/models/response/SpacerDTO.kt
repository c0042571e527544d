package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * DTO for a spacer item.
 */
@JsonClass(generateAdapter = true)
data class SpacerDTO(
    val height: Int,
) : ContentPageItemDTO(ContentItemTypes.SPACER)
