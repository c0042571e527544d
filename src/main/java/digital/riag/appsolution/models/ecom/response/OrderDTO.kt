/*
 * Carries display strings for an order: titles, detail lines and a button label.
 */
package digital.riag.appsolution.models.ecom.response

data class OrderDTO(
    val title: String,
    val subtitle: String,
    val orderDetailsTitle: String,
    val orderDetails: List<String>,
    val buttonText: String
)
