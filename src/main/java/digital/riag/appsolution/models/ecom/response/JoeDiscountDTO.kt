/*
 * Discount choice with percent, coins and an optional triggerArticleId; no Moshi adapter is
 * generated for it.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class JoeDiscountDTO(
    val selected: Boolean,
    val percent: Int,
    val coins: Int,
    val triggerArticleId: String?,
)
