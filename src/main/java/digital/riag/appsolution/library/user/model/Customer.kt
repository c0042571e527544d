/*
 * Customer profile with billing and delivery address lists. AppAccountManager stores only the
 * scalar fields, so a Customer read back from storage has empty address lists.
 */
package digital.riag.appsolution.library.user.model

import java.time.LocalDate

data class Customer(
    val customerId: Int,
    val internalCustomerId: Int,
    val email: String,
    val firstname: String?,
    val surname: String?,
    val birthdate: LocalDate?,
    val academicTitle: String?,
    val billingAddresses: List<Address>,
    val deliveryAddresses: List<Address>) {

    /**
     * Lists every property. The address lists print through Address's generated data-class
     * toString.
     */
    override fun toString(): String {
        return "Customer(customerId=$customerId, internalCustomerId=$internalCustomerId, email=$email, firstname=$firstname, surname=$surname, birhtdate=$birthdate, academicTitle=$academicTitle, billingAddresses=$billingAddresses, deliveryAddresses=$deliveryAddresses)"
    }
}
