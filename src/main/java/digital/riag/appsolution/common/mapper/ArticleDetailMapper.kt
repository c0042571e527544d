/*
 * Builds the domain ArticleDetail from an ArticleDetailDTO, copying plain fields as they are and
 * delegating nested parts to the injected mappers: images, price, badges and additional infos each
 * go through their own converter.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.ArticleDetail
import digital.riag.appsolution.models.response.ArticleDetailDTO

class ArticleDetailMapper(
    private val imageMapper: ImageMapper,
    private val articlePriceMapper: ArticlePriceMapper,
    private val additionalInfoMapper: AdditionalInfoMapper,
    private val badgesToDomainMapper: BadgesMapper
) : Converter<ArticleDetailDTO, ArticleDetail>() {

    /**
     * Only the main image is null-checked before mapping; badges, images and additionalInfos are
     * mapped directly, unlike ArticleMapper, where badges may be null. A missing volumeLabel
     * becomes an empty string; other fields are copied unchanged.
     */
    override fun map(from: ArticleDetailDTO) = ArticleDetail(
        name = from.name,
        brand = from.brand,
        sku = from.sku,
        image = from.image?.let { imageMapper.map(it) },
        pieceDescription = from.pieceDescription,
        descriptionShort = from.descriptionShort,
        price = articlePriceMapper.map(from.price),
        badges = badgesToDomainMapper.map(from.badges),
        productBadgeText = from.productBadgeText,
        tag = from.tag,
        infoBadge = from.infoBadge,
        minQuantity = from.minQuantity,
        maxQuantity = from.maxQuantity,
        quantityStepSize = from.quantityStepSize,
        volumeLabel = from.volumeLabel.orEmpty(),
        medicalLabel = from.medicalLabel,
        medicalDescription = from.medicalDescription,
        images = from.images.map { imageMapper.map(it) },
        depositFee = from.depositFee,
        crateDepositFee = from.crateDepositFee,
        additionalInfos = from.additionalInfos.map { additionalInfoMapper.map(it) },
    )
}
