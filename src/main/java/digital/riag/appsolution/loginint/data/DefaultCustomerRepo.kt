/*
 * Logs a customer in by sending the credentials through CustomerApi. On success it stores the
 * returned customer via AppAccountManager. Any AppException is translated into a LoginError, so
 * callers only ever handle the repository's own error type.
 */
package digital.riag.appsolution.loginint.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.library.user.model.Customer
import digital.riag.appsolution.library.user.model.toCustomer
import digital.riag.appsolution.models.request.CredentialsDTO
import digital.riag.appsolution.models.response.CustomerDTO

internal class DefaultCustomerRepo(
    private val accountManager: AppAccountManager,
    private val customerApi: CustomerApi
) : CustomerRepo {

    override suspend fun login(email: String, password: String): Either<LoginError, Customer> {
        return customerApi.login(CredentialsDTO(email, password)).fold(
            { it.toLoginError().left() },
            {
                // The customer is saved before the Customer is returned, so a successful result
                // means the account manager already has it. If saving throws, the exception
                // propagates instead of a result being returned.
                saveCustomer(it)
                it.toCustomer().right()
            }
        )
    }

    private fun AppException.toLoginError(): LoginError = when (this) {
        is AppException.HttpFailure -> when {
            // isServerError is checked first, so it takes precedence over the status comparison. A
            // 400 not flagged as a server error becomes BadRequestError, and any other unflagged
            // status becomes UnknownError.
            isServerError -> LoginError.OfflineError
            statusCode == 400 -> LoginError.BadRequestError
            else -> LoginError.UnknownError
        }
        is AppException.NetworkFailure -> LoginError.ConnectionError
        is AppException.UnexpectedFailure -> LoginError.UnknownError
    }

    private suspend fun saveCustomer(customerDTO: CustomerDTO) =
        accountManager.saveCustomer(customerDTO.toCustomer())
}
