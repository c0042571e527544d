/*
 * Maps an ArticleDTO to the domain Article, copying plain fields and using the injected mappers
 * for images, price and badges.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.Article
import digital.riag.appsolution.models.response.ArticleDTO

class ArticleMapper(
    private val imageMapper: ImageMapper,
    private val articlePriceMapper: ArticlePriceMapper,
    private val badgesToDomainMapper: BadgesMapper
) : Converter<ArticleDTO, Article>() {

    /**
     * image, badgeImage and badges are each mapped only when present and otherwise stay null;
     * price is always mapped. A null volumeLabel becomes an empty string, so articles built here
     * never hold null there.
     */
    override fun map(from: ArticleDTO) =
        Article(
            name = from.name,
            brand = from.brand,
            sku = from.sku,
            image = from.image?.let { imageMapper.map(it) },
            pieceDescription = from.pieceDescription,
            descriptionShort = from.descriptionShort,
            price = articlePriceMapper.map(from.price),
            badgeImage = from.badgeImage?.let { imageMapper.map(it) },
            badges = from.badges?.let { badgesToDomainMapper.map(it) },
            tag = from.tag,
            infoBadge = from.infoBadge,
            minQuantity = from.minQuantity,
            maxQuantity = from.maxQuantity,
            quantityStepSize = from.quantityStepSize,
            volumeLabel = from.volumeLabel.orEmpty(),
            medicalLabel = from.medicalLabel,
            medicalDescription = from.medicalDescription
        )
}
