/*
 * Request body that picks an address for a cart id, which may be null.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSetAddressRequestDTO(
    val cartId: String?,
    val addressId: Int,
    val deliveryAddressIsBillingAddress: Boolean,
)
