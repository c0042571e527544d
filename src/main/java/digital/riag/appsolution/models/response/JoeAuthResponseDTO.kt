/*
 * Carries optional CustomerDTO and JoeCustomerDTO values plus a required recaptchaChallenge
 * string.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoeAuthResponseDTO(
    val customer: CustomerDTO?,
    val joeCustomer: JoeCustomerDTO?,
    val recaptchaChallenge: String,
)
