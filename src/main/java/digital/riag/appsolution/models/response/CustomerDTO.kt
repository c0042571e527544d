package digital.riag.appsolution.models.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * The generated adapter needs customerId, internalCustomerId, email and both address lists to be
 * present. The nullable fields may be null, and a LocalDate adapter must be registered for
 * birthdate.
 */
@JsonClass(generateAdapter = true)
data class CustomerDTO(
        /** ID of the customer. */
        val customerId: Int,
        /** Internal ID used to identify a customer. */
        val internalCustomerId: Int,
        /** Email address of the customer. */
        val email: String,
        /** First name of the customer. */
        val firstname: String?,
        /** Surname of the customer. */
        val surname: String?,
        /** Academic title of the customer.  */
        val academicTitle: String?,
        /**
         * The birthdate of a customer.
         * Can be null.
         */
        val birthdate: LocalDate?,
        /** Gender of the customer. */
        val gender: Gender?,
        /** List of customer's billing addresses. */
        val billingAddresses: List<AddressDTO>,
        /** List of customer's delivery addresses. */
        val deliveryAddresses: List<AddressDTO>,
)
