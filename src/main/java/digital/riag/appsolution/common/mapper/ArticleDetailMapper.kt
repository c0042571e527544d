package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.ArticleDetail
import digital.riag.appsolution.models.response.ArticleDetailDTO

/**
 * Converts an article detail response into the domain model, reusing the price, image, additional
 * info and badge mappers.
 */
class ArticleDetailMapper(
    private val imageMapper: ImageMapper,
    private val articlePriceMapper: ArticlePriceMapper,
    private val additionalInfoMapper: AdditionalInfoMapper,
    private val badgesToDomainMapper: BadgesMapper
) : Converter<ArticleDetailDTO, ArticleDetail>()
