/*
 * Holds a customer's profile: names, a LocalDate birthdate, contact and address fields, gender,
 * userSecret and userId; only telephoneNumber is nullable.
 */
package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class JoeCustomerDTO(
    val firstname: String,
    val surname: String,
    val birthdate: LocalDate,
    val email: String,
    val gender: Gender,
    val telephoneNumber: String?,
    val city: String,
    val zip: String,
    val street: String,
    val countryCode: String,
    val userSecret: String,
    val userId: Long,
)
