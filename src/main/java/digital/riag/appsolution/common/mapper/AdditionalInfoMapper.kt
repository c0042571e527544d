/*
 * Converts a response AdditionalInfo into the domain ArticleDetailAdditionalInfo. map copies the
 * title and collapse flag and sends each body item to mapBodyItem, which picks the matching domain
 * type from the item's runtime class; a null from it drops the item. Image-bearing items reuse the
 * injected ImageMapper. The response classes are imported under Dto aliases because several share
 * simple names with the domain models.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo
import digital.riag.appsolution.common.model.InfoBody
import digital.riag.appsolution.common.model.InfoBodyImageHorizontalList
import digital.riag.appsolution.common.model.InfoBodyImageText
import digital.riag.appsolution.common.model.InfoBodyList
import digital.riag.appsolution.common.model.InfoBodyTable
import digital.riag.appsolution.common.model.InfoBodyTableRow
import digital.riag.appsolution.common.model.InfoBodyText2
import digital.riag.appsolution.common.model.InfoBodyTitle2
import digital.riag.appsolution.common.model.TextStyle
import digital.riag.appsolution.models.response.AdditionalInfo
import digital.riag.appsolution.models.response.InfoBodyItem
import digital.riag.appsolution.models.response.InfoBodyImageHorizontalList as InfoBodyImageHorizontalListDto
import digital.riag.appsolution.models.response.InfoBodyImageText as InfoBodyImageTextDto
import digital.riag.appsolution.models.response.InfoBodyList as InfoBodyListDto
import digital.riag.appsolution.models.response.InfoBodyTable as InfoBodyTableDto
import digital.riag.appsolution.models.response.InfoBodyText as InfoBodyTextDto
import digital.riag.appsolution.models.response.InfoBodyTitle as InfoBodyTitleDto

class AdditionalInfoMapper(
    private val imageMapper: ImageMapper
) : Converter<AdditionalInfo, ArticleDetailAdditionalInfo>() {

    /**
     * Entries start collapsed; body items of an unknown kind are left out.
     */
    override fun map(from: AdditionalInfo) = ArticleDetailAdditionalInfo(
        title = from.title.orEmpty(),
        collapseCompletely = from.collapseCompletely,
        isCollapsed = true,
        bodyItems = from.bodyItems.mapNotNull { mapBodyItem(it) },
    )

    /**
     * A response style is converted by name through TextStyle.valueOf, so a style name with no
     * TextStyle constant throws IllegalArgumentException instead of being dropped. Table rows and
     * image lists keep their order. Example: a body holding a title, an unrecognised item and a
     * table yields two domain items.
     */
    private fun mapBodyItem(item: InfoBodyItem): InfoBody? = when (item) {
        is InfoBodyTitleDto -> InfoBodyTitle2(item.text)
        is InfoBodyTextDto -> InfoBodyText2(item.text, TextStyle.valueOf(item.style.name))
        is InfoBodyListDto -> InfoBodyList(item.items)
        is InfoBodyTableDto -> InfoBodyTable(item.rows.map { InfoBodyTableRow(it.leftCell, it.rightCell, it.isHeader) })
        is InfoBodyImageTextDto -> InfoBodyImageText(item.title, imageMapper.map(item.image))
        is InfoBodyImageHorizontalListDto -> InfoBodyImageHorizontalList(item.images.map { imageMapper.map(it) })
        else -> null
    }
}
