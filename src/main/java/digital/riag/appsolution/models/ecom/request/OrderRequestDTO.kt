package digital.riag.appsolution.models.ecom.request

/**
 * Pairs a payment type with an optional checkout id and provider.
 */
data class OrderRequestDTO(
    val type: PaymentMethodTypeRequestDTO,
    val checkoutId: String? = null,
    val paymentProvider: PaymentProviderRequestDTO? = null
)
