/*
 * Describes article data shared across types. Brand, texts and images may be null, while name,
 * sku, price, step and minimum quantities, pieceDescription and badges are always present.
 */
package digital.riag.appsolution.models.response

interface BasicArticleInfos {
    val brand: String?
    val descriptionShort: String?
    val image: ImageDTO?
    val badgeImage: ImageDTO?
    val infoBadge: String?
    val name: String
    val quantityStepSize: Int
    val minQuantity: Int
    val maxQuantity: Int?
    val price: ArticlePriceDTO
    val sku: String
    val medicalLabel: String?
    val medicalDescription: String?
    val tag: String?
    val volumeLabel: String?
    val pieceDescription: String
    val badges: BadgesDTO
}
