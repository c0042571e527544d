package digital.riag.appsolution.joelogin.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.joelogin.data.network.JoeApi
import digital.riag.appsolution.joelogin.misc.JoeLoginException
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.library.user.model.toCustomer
import digital.riag.appsolution.models.request.CreateCustomerDTO
import digital.riag.appsolution.models.request.JoeCredentialsDTO
import digital.riag.appsolution.models.response.CustomerDTO
import digital.riag.appsolution.models.response.JoeAuthResponseDTO
import digital.riag.appsolution.models.response.JoeCustomerDTO
import timber.log.Timber

/**
 * Wraps the backend login calls and stores any customer they return through the account manager,
 * so callers never save one themselves.
 */
class JoeLoginRepository(
        val accountManager: AppAccountManager,
        val api: JoeApi) {

    /**
     * Send the authorization code to the backend for authorization
     *
     * @return authResponseDTO holding the customer if the user is already connected, otherwise the joe-customer
     */
    suspend fun authorizeJoe(authorizationCode: String): Either<JoeLoginException, JoeAuthResponseDTO> {
        val result = api.authorize(JoeCredentialsDTO(authorizationCode))

        val response = when (result) {
            is Either.Right -> result.value
            is Either.Left -> {
                Timber.e(result.value, "joe-login failed")
                // A transport or API failure is logged and wrapped, so callers see only
                // JoeLoginException and never the raw AppException.
                return JoeLoginException.NetworkException(result.value).left()
            }
        }

        val customer = response.customer
        val joeCustomer = response.joeCustomer

        // either we get a joe-customer, identified by the recieved login code, or we get a customer for that authorization token.
        // if none of these options was sent by the server we want to complain
        if (customer == null && joeCustomer == null) return JoeLoginException.WrongBodyError.left()

        // When both are present, the customer wins and is saved; the joe-customer is still
        // returned inside the response.
        if (customer != null) {
            Timber.d("joe-login successful. user is connected")

            // the user is already connected: store the customer
            saveCustomer(customer)
        } else {
            Timber.d("joe-login successful. user is not connected!")
        }

        // The whole response is returned, so a caller with no customer can pass joeCustomer on to
        // connectUser.
        return response.right()
    }

    /**
     * connect a joe user that has logged in successfully
     *
     * @param joeCustomer the user that logged in to joe
     * @param recaptchaResponse captcha response for account creation
     */
    suspend fun connectUser(joeCustomer: JoeCustomerDTO, recaptchaResponse: String): Either<AppException, CustomerDTO> {
        val result = api.createCustomer(CreateCustomerDTO(
                joeCustomer = joeCustomer,
                recaptchaResponse = recaptchaResponse,
        ))
        // Only a successful creation is stored; a Left is passed back to the caller untouched.
        when (result) {
            is Either.Right -> saveCustomer(result.value)
            is Either.Left -> Unit
        }
        return result
    }

    suspend fun saveCustomer(customerDTO: CustomerDTO) {
        accountManager.saveCustomer(customerDTO.toCustomer())
    }
}
