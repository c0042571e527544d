/*
 * Pairs two required containers, one for delivery and one for clickAndCollect.
 */
package digital.riag.appsolution.models.ecom.response

data class PaymentMethodConfigV2DTO(
    val delivery: PaymentMethodContainerV2DTO,
    val clickAndCollect: PaymentMethodContainerV2DTO,
)
