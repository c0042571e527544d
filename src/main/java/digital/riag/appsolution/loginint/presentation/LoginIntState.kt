/*
 * Holds the five component states the login screen renders: two text fields and three buttons,
 * read by LoginScreen from the container's content.
 */
package digital.riag.appsolution.loginint.presentation

import digital.riag.appsolution.common.compose.components.ButtonState
import digital.riag.appsolution.common.compose.components.TextFieldState

data class LoginIntState(
    val email: TextFieldState,
    val password: TextFieldState,
    val loginButton: ButtonState,
    val forgotButton: ButtonState,
    val registerButton: ButtonState
)
