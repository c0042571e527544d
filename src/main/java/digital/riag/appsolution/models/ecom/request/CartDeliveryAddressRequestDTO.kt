package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated adapter; deliveryAddress cannot be null.
 */
@JsonClass(generateAdapter = true)
data class CartDeliveryAddressRequestDTO(
        val cartId: String?,
        val deliveryAddress: digital.riag.appsolution.models.ecom.request.AddressRequestDTO
)
