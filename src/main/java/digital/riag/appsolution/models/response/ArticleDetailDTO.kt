package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

/**
 * DTO for Detail-Article Response
 */
@JsonClass(generateAdapter = true)
data class ArticleDetailDTO(
    override val name: String,
    override val brand: String?,
    override val sku: String,
    override val image: ImageDTO?,
    override val pieceDescription: String,
    override val descriptionShort: String?,
    override val price: ArticlePriceDTO,
    override val badgeImage: ImageDTO?,
    override val tag: String?,
    override val infoBadge: String?,
    override val badges: BadgesDTO,
    override val productBadgeText: String?,
    override val minQuantity: Int,
    override val maxQuantity: Int?,
    override val quantityStepSize: Int,
    override val volumeLabel: String?,
    override val medicalLabel: String?,
    override val medicalDescription: String?,
    override val images: List<ImageDTO>,
    override val depositFee: String?,
    override val crateDepositFee: String?,
    override val additionalInfos: List<AdditionalInfo>
) : DetailArticleInfos
