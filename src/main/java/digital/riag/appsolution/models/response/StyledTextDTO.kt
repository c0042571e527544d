/*
 * Describes a piece of text with its colour, background, text style, alignment, optional line
 * limit and selectability. The string colour fields and backgroundColorType are marked deprecated
 * both in Kotlin and in the OpenAPI schema, in favour of the typed fields.
 */
package digital.riag.appsolution.models.response

import io.swagger.v3.oas.annotations.media.Schema

data class StyledTextDTO(
    val text: String,
    @Schema(
        deprecated = true,
        description = "use textColorType instead"
    )
    @Deprecated("use textColorType instead")
    val textColor: String,
    val textColorType: ColorType,
    @Schema(
        deprecated = true,
        description = "use backgroundColorType instead"
    )
    @Deprecated("use backgroundColorType instead")
    val backgroundColor: String? = null,
    @Schema(
        deprecated = true,
        description = "use background instead"
    )
    @Deprecated("use background instead")
    val backgroundColorType: ColorType? = null,
    val background: ColorDTO? = null,
    val textStyle: TextStyleDTO = TextStyleDTO.BODY1,
    val alignment: AlignmentDTO = AlignmentDTO.START,
    val maxLines: Int? = null,
    val selectable: Boolean? = null,
)
