/*
 * Pairs a JoeCustomerDTO with a recaptcha response string; both are required when read from JSON.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass
import digital.riag.appsolution.models.response.JoeCustomerDTO

@JsonClass(generateAdapter = true)
data class CreateCustomerDTO(
        val joeCustomer: JoeCustomerDTO,
        val recaptchaResponse: String
)
