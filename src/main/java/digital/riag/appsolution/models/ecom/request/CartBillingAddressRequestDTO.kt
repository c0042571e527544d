package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated adapter; billingAddress cannot be null.
 */
@JsonClass(generateAdapter = true)
data class CartBillingAddressRequestDTO(
        val cartId: String?,
        val billingAddress: digital.riag.appsolution.models.ecom.request.AddressRequestDTO
)
