/*
 * Names the checkout steps that a validation result can refer to.
 */
package digital.riag.appsolution.models.ecom.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CheckoutStep {
    DELIVERY_ADDRESS,
    BILLING_ADDRESS,
    TIMESLOT,
    UNAVAILABLE_PRODUCTS
}
