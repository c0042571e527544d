/*
 * One payment method: numeric id, optional image and subtitle, and a primary flag.
 */
package digital.riag.appsolution.models.ecom.response

import digital.riag.appsolution.models.response.ImageDTO

data class PaymentMethodDTO(
    val id: Int,
    val image: ImageDTO?,
    val title: String,
    val subtitle: String?,
    val isPrimary: Boolean
)
