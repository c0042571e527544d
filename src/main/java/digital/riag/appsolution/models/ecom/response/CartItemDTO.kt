/*
 * Holds one cart line from JSON: the id and product are required, while quantity, prices, savings
 * and deposit fees may be null.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.ArticleDTO

@JsonClass(generateAdapter = true)
data class CartItemDTO(
    val lineItemId: String,
    val quantity: Long?,
    val unitPrice: Double?,
    val price: Double?,
    val savings: Double?,
    val depositFee: String?,
    val crateDepositFee: String?,
    val product: ArticleDTO,
)
