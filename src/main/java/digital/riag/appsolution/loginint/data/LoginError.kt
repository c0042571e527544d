/*
 * Login failure outcomes that CustomerRepo reports in place of raw AppException values.
 */
package digital.riag.appsolution.loginint.data

sealed class LoginError {
    object BadRequestError : LoginError()
    object ConnectionError : LoginError()
    object OfflineError : LoginError()
    object UnknownError : LoginError()
}
