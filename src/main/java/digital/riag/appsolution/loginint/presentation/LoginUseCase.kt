/*
 * Wraps CustomerRepo.login as a callable suspend use case and returns the repository's Either
 * unchanged, with a LoginError on the left or the Customer on the right.
 */
package digital.riag.appsolution.loginint.presentation

import arrow.core.Either
import digital.riag.appsolution.loginint.data.CustomerRepo
import digital.riag.appsolution.loginint.data.LoginError
import digital.riag.appsolution.library.user.model.Customer

class LoginUseCase(
    private val customerRepo: CustomerRepo
) {
    suspend operator fun invoke(email: String, password: String): Either<LoginError, Customer> {
        return customerRepo.login(
            email = email,
            password = password
        )
    }
}
