/*
 * Customer-creation request. Name, birthdate, email, gender, userSecret and userId are required.
 * Contact and address fields may be null, and emailSignature defaults to null when omitted.
 */
package digital.riag.appsolution.models.request

import com.squareup.moshi.JsonClass

import digital.riag.appsolution.models.response.Gender

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CreateJoeCustomerDTO(
        val firstname: String,
        val surname: String,
        val birthdate: LocalDate,
        val email: String,
        val gender: Gender,
        val telephoneNumber: String?,
        val city: String?,
        val zip: String?,
        val street: String?,
        val countryCode: String?,
        val userSecret: String,
        val userId: Long,
        val emailSignature: String? = null
)
