package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.ImageDTO
import digital.riag.appsolution.models.response.StyledTextDTO

/**
 * An article ordered in a historic order.
 *
 * @property sku [String]. The sku of the article.
 * @property image [ImageDTO]. Representation of the article.
 * @property rowsLeft list of [StyledTextDTO]s. Various article informations to display on the left
 * side of the article.
 * @property rowsRight list of [StyledTextDTO]s. Various article informations to display on the
 * right side of the article.
 * @property tag [StyledTextDTO]? nullable. A tag text to display on top of the image.
 *
 * @constructor Create new HistoricOrderArticleDTO instance.
 */
@JsonClass(generateAdapter = true)
data class HistoricOrderArticleDTO(
    val sku: String,
    val image: ImageDTO,
    val rowsLeft: List<StyledTextDTO>,
    val rowsRight: List<StyledTextDTO>,
    val tag: StyledTextDTO? = null
)
