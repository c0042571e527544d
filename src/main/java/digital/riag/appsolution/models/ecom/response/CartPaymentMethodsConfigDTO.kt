package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

/**
 * Combined response object for the Cart and the payment methods v2 configuration
 */
@JsonClass(generateAdapter = true)
data class CartPaymentMethodsConfigDTO(
    val cart: AppCartDTO,
    val paymentMethodsConfig: PaymentMethodConfigV2DTO,
)
