/*
 * Holds a section title, a method list and a flag; every field is non-null.
 */
package digital.riag.appsolution.models.ecom.response

data class PaymentMethodContainerDTO(
    val sectionTitle: String,
    val showAddCreditCard: Boolean,
    val methods: List<PaymentMethodDTO>,
)
