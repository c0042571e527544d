/*
 * Outcomes of code authorization: loading, a login-specific failure, or the authorization response
 * on success.
 */
package digital.riag.appsolution.joelogin.presentation

import digital.riag.appsolution.joelogin.misc.JoeLoginException
import digital.riag.appsolution.models.response.JoeAuthResponseDTO

sealed class LoginResult {
    object Loading: LoginResult()
    data class Error(val error: JoeLoginException): LoginResult()
    data class Success(val data: JoeAuthResponseDTO): LoginResult()
}
