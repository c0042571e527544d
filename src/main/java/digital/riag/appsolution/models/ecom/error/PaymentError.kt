package digital.riag.appsolution.models.ecom.error

/**
 * Payment Error
 */

data class PaymentError(
    val errorCode: String,
    val errorMessage: String
)
