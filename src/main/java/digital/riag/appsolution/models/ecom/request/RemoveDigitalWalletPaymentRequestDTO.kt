/*
 * Holds a cart id that may be null or absent in JSON.
 */
package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveDigitalWalletPaymentRequestDTO(
    val cartId: String?
)
