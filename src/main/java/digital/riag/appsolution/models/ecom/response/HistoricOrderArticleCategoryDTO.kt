package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.ColorDTO
import digital.riag.appsolution.models.response.StyledTextDTO

/**
 * @property title [StyledTextDTO].
 * @property errorHint [StyledTextDTO]? nullable.
 * @property barColor [ColorDTO]? nullable.
 * @property articles list of [HistoricOrderArticleDTO]s.
 *
 * @constructor Create new HistoricOrderArticleCategoryDTO instance.
 */
@JsonClass(generateAdapter = true)
data class HistoricOrderArticleCategoryDTO(
    val title: StyledTextDTO,
    val errorHint: StyledTextDTO? = null,
    val barColor: ColorDTO? = null,
    val articles: List<HistoricOrderArticleDTO>
)
