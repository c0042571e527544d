package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.ArticleDetailAdditionalInfo
import digital.riag.appsolution.models.response.AdditionalInfo

/**
 * Converts additional info entries into the detail model, holding an ImageMapper for their images.
 */
class AdditionalInfoMapper(
    private val imageMapper: ImageMapper
) : Converter<AdditionalInfo, ArticleDetailAdditionalInfo>() {
}
