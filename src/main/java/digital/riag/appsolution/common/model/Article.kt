/*
 * Holds an article's catalog data and a current quantity, and derives quantity limits and a
 * display label from them. toModel turns it into an ArticleDetail, passing a rebuilt image and a
 * copied price.
 */
package digital.riag.appsolution.common.model

data class Article(
    val name: String,
    val brand: String?,
    val sku: String,
    val image: Image?,
    val pieceDescription: String,
    val descriptionShort: String?,
    val price: ArticlePrice,
    val badgeImage: Image?,
    val badges: Badges?,
    val tag: String?,
    val infoBadge: String?,
    val minQuantity: Int,
    val maxQuantity: Int?,
    val quantityStepSize: Int,
    val volumeLabel: String,
    val quantity: Int = 0,
    val existsInShoppingList: Boolean? = null,
    val medicalLabel: String?,
    val medicalDescription: String?,
) {
    /**
     * A null maxQuantity means no upper limit: quantity 5 with max 5 is at max, but with null it
     * never is.
     */
    val isAtMaxQuantity: Boolean
        get() = quantity >= (maxQuantity ?: Int.MAX_VALUE)

    /**
     * Uses only quantity, so the default of 0 counts as out of stock.
     */
    val isOutOfStock: Boolean
        get() = quantity <= 0

    val quantityLabel: String
        get() = "$quantity $volumeLabel"

    fun isQuantityAtMax(quantity: Int): Boolean = (quantity >= (maxQuantity ?: Int.MAX_VALUE))
    fun copyImage(img: Image) = with(img) { Image(url, resizeable, contentDescription, width, height) }

    /**
     * badgeImage is not passed on; null goes in the slot after badges.
     */
    fun toModel() = ArticleDetail(
        name,
        brand,
        sku,
        image?.let { copyImage(it) },
        pieceDescription,
        descriptionShort,
        price.copy(),
        badges,
        null,
        tag,
        infoBadge,
        minQuantity,
        maxQuantity,
        quantityStepSize,
        volumeLabel,
        quantity,
        existsInShoppingList,
        medicalLabel,
        medicalDescription
    )
}
