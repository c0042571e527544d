package digital.riag.appsolution.models.response

/**
 * Carries an optional link for the image and the styled text rows shown beside it.
 */
data class ImageAndTextRowsDTO(
    /** Used for linking destination from [image] */
    val link: LinkDTO?,

    val image: ImageDTO,

    val rows: List<StyledTextDTO>
) : ContentContainerItemDTO(ContentItemTypes.IMAGE_AND_TEXT_ROWS)
