/*
 * A discount line with a required description and amount.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
    val description: String,
    val amount: Double
)
