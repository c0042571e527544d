/*
 * Payment method containers, kept apart for delivery and click-and-collect.
 */
package digital.riag.appsolution.models.ecom.response

data class PaymentMethodsConfigDTO(
    val delivery: List<PaymentMethodContainerDTO>,
    val clickAndCollect: List<PaymentMethodContainerDTO>,
)
