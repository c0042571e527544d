/*
 * Holds a named category of cart items decoded from JSON.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartCategoryItemDTO(
        val name: String,
        val items: List<CartItemDTO>
)
