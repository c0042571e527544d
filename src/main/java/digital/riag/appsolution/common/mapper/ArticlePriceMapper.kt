/*
 * Converts a price DTO into the domain ArticlePrice, translating the response PriceType into a
 * VoucherCategory.
 */
package digital.riag.appsolution.common.mapper

import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.model.ArticlePrice
import digital.riag.appsolution.common.model.VoucherCategory
import digital.riag.appsolution.models.response.ArticlePriceDTO
import digital.riag.appsolution.models.response.PriceType

class ArticlePriceMapper : Converter<ArticlePriceDTO, ArticlePrice>() {
    override fun map(from: ArticlePriceDTO): ArticlePrice {
        // A missing amount becomes 0, and the currency is stored as its string form.
        return ArticlePrice(
            amount = from.amount ?: 0,
            base = from.base,
            crossed = from.crossed,
            discountPercent = from.discountPercent,
            type = from.type.mapType(),
            currencyCode = from.currency.toString(),
            validityStart = from.validityStart,
            validityEnd = from.validityEnd,
            promotionText = from.promotionText
        )
    }

    /**
     * The when lists every PriceType and has no else branch, so adding a PriceType value fails
     * compilation until it is mapped here.
     */
    fun PriceType.mapType(): VoucherCategory = when (this) {
        PriceType.ALL -> VoucherCategory.ALL
        PriceType.DISCOUNT -> VoucherCategory.DISCOUNT
        PriceType.LOYALTY -> VoucherCategory.LOYALTY
    }
}
