package digital.riag.appsolution.models.ecom.request

import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated adapter for this request body.
 */
@JsonClass(generateAdapter = true)
data class AddDigitalWalletPaymentRequestDTO(
    val cartId: String?
)
