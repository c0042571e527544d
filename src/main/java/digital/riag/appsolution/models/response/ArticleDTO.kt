/*
 * Holds one article's display data, and every property overrides a member of BasicArticleInfos.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the JSON adapter for this class. In that adapter, non-null
 * properties must be present, while nullable ones may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ArticleDTO(
    override val name: String,
    override val brand: String?,
    override val sku: String,
    override val image: ImageDTO?,
    override val pieceDescription: String,
    override val descriptionShort: String?,
    override val price: ArticlePriceDTO,
    override val badgeImage: ImageDTO?,
    override val badges: BadgesDTO,
    override val tag: String?,
    override val infoBadge: String?,
    override val minQuantity: Int,
    override val maxQuantity: Int?,
    override val quantityStepSize: Int,
    override val volumeLabel: String?,
    override val medicalLabel: String?,
    override val medicalDescription: String?
) : BasicArticleInfos
