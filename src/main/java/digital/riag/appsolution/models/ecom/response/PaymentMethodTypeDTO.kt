/*
 * Lists five constants, and their declaration order fixes each one's ordinal.
 */
package digital.riag.appsolution.models.ecom.response

enum class PaymentMethodTypeDTO {
    PAY_AT_DOOR,
    PAY_AT_STORE,
    CREDIT_CARD,
    PAYPAL,
    PAYOLUTION,
}
