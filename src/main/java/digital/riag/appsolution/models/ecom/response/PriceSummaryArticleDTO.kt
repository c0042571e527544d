/*
 * One article line of a price summary, with amount, name and price all kept as text.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceSummaryArticleDTO(
    val amount: String,
    val name: String,
    val price: String,
)
