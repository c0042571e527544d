/*
 * Maps the top-left and bottom-left badge image lists of a BadgesDTO to domain Images through
 * ImageMapper, keeping each list's order and size.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.Badges
import digital.riag.appsolution.models.response.BadgesDTO

class BadgesMapper(
    private val imageMapper: ImageMapper,
    private val articlePriceMapper: ArticlePriceMapper
) : Converter<BadgesDTO, Badges>() {
    override fun map(from: BadgesDTO): Badges {
        return Badges(
        topLeft = from.topLeft.map { imageMapper.map(it) },
            bottomLeft = from.bottomLeft.map { imageMapper.map(it) }
        )
    }
}
