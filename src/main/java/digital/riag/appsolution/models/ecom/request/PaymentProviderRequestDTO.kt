/*
 * The two payment providers an order request can name.
 */
package digital.riag.appsolution.models.ecom.request

enum class PaymentProviderRequestDTO {
    PAYUNITY,
    PAYONE
}
