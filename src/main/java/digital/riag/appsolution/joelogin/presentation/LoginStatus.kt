/*
 * States of connecting a customer: loading, any failure, or done.
 */
package digital.riag.appsolution.joelogin.presentation

sealed class LoginStatus {
    object Loading: LoginStatus()
    data class Error(val data: Throwable): LoginStatus()
    object Done: LoginStatus()
}
