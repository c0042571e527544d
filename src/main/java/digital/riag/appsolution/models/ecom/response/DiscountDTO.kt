/*
 * Discount with a text description and numeric amount, read and written by DiscountDTOJsonAdapter.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountDTO(
    val description: String,
    val amount: Double
)
