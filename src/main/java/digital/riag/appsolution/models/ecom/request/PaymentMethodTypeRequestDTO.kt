/*
 * Payment method choices, each classified by whether a payment provider must go with it.
 */
package digital.riag.appsolution.models.ecom.request

enum class PaymentMethodTypeRequestDTO {
    PAY_AT_DOOR,
    PAY_AT_STORE,
    CREDIT_CARD,
    PAYPAL,
    PAYOLUTION_B2C,
    PAYOLUTION_B2B,
    DIGITAL_WALLET_ONLY;

    /**
     * The when names every constant, so adding one fails compilation until it is classified here.
     */
    fun requiresPaymentProvider(): Boolean {
        return when (this) {
            CREDIT_CARD -> true
            PAYPAL -> true
            PAYOLUTION_B2C -> true
            PAYOLUTION_B2B -> true
            PAY_AT_DOOR, PAY_AT_STORE, DIGITAL_WALLET_ONLY -> false
        }
    }
}
