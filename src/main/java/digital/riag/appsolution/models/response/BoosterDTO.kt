/*
 * A content item of BOOSTER type holding a title, description and image.
 */
package digital.riag.appsolution.models.response

data class BoosterDTO(
    val title: String,
    val description: String,
    val image: ImageDTO
): ContentContainerItemDTO(
    type = ContentItemTypes.BOOSTER
)
