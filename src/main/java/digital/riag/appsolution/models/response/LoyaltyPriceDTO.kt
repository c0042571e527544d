/*
 * Loyalty price: amount, its display texts, and whether to show it as main price.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPriceDTO(
    @Deprecated("")
    val amount: Int,
    val amountText: String,
    val base: String,
    val info: String,
    val showAsMainPrice: Boolean
)
