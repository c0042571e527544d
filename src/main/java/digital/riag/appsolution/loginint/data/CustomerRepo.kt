/*
 * Contract for logging in with an email and password, yielding a LoginError or a Customer.
 */
package digital.riag.appsolution.loginint.data

import arrow.core.Either
import digital.riag.appsolution.library.user.model.Customer

interface CustomerRepo {
    suspend fun login(email: String, password: String): Either<LoginError, Customer>
}
