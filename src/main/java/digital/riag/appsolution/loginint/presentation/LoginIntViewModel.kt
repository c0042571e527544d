/*
 * Builds the login screen's state as one flow. Username, password and several flags are held in
 * replayed flows, mapped to field and button states, and merged in state, whose callbacks write
 * back into those flows. A login click either starts loginUseCase or, when a field has an error,
 * sets loading so that field errors become visible; any edit clears it again. Login runs in
 * viewModelScope and toggles passwordVisible, which drives the button's isLoading, around the
 * call. A Left result lands in loginError and becomes a dismissible screen error, while actions
 * needing a Context or a loading callback go out through contextEvents and loadingEvents.
 */
package digital.riag.appsolution.loginint.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.common.compose.components.ButtonState
import digital.riag.appsolution.common.compose.components.ErrorState
import digital.riag.appsolution.common.compose.components.ScreenStateContainer
import digital.riag.appsolution.common.compose.components.TextFieldState
import digital.riag.appsolution.common.compose.helpers.UiText
import digital.riag.appsolution.common.compose.helpers.combine
import digital.riag.appsolution.common.compose.helpers.createActionFlow
import digital.riag.appsolution.common.compose.helpers.execute
import digital.riag.appsolution.common.util.ReplayLatestFlow
import digital.riag.appsolution.common.util.openWebPage
import digital.riag.appsolution.loginint.R
import digital.riag.appsolution.loginint.data.LoginError
import digital.riag.appsolution.loginint.extensions.isValidEmail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class LoginIntViewModel(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    /**
     * Actions that need a Context, such as opening the forgot-password or register pages, are
     * emitted here so that the collector supplies the Context.
     */
    val contextEvents: MutableSharedFlow<(Context) -> Unit> = createActionFlow<Context>()
    /**
     * After a successful login, an action is emitted here that calls the collector's callback with
     * true.
     */
    val loadingEvents: MutableSharedFlow<((Boolean) -> Unit) -> Unit> =
        createActionFlow<(Boolean) -> Unit>()

    /**
     * When true, state keeps the field errors from usernameState and passwordState; when false, it
     * replaces them with null. A blocked login click sets it, and any edit to either field clears
     * it.
     */
    private val loading = ReplayLatestFlow(false)

    //region Username
    private val username = ReplayLatestFlow("")
    private val usernameState: Flow<TextFieldState> = username.map {
            TextFieldState(
                input = it,
                label = UiText.createStatic(R.string.usernameLabel),
                error = if (!it.isValidEmail() && it.isNotBlank()) {
                    // Only non-blank input that fails isValidEmail gets this error. For example,
                    // "abc" gives invalidEmail, while "" gives null.
                    UiText.createStatic(R.string.invalidEmail)
                } else {
                    null
                },
                onChanged = { newValue ->
                    loading.setValue(false)
                    username.setValue(newValue)
                }
            )
        }
    //endregion

    //region Password
    private val password = ReplayLatestFlow("")
    /**
     * No error is set here, so only the username can block a login click.
     */
    private val passwordState: Flow<TextFieldState> = password.map {
            TextFieldState(
                input = it,
                label = UiText.createStatic(R.string.passwordLabel),
                onChanged = { newValue ->
                    loading.setValue(false)
                    password.setValue(newValue)
                }
            )
        }
    //endregion

    private val loginEnabled = combine(usernameState, passwordState) { username, password ->
        username.input.isNotEmpty() && password.input.isNotEmpty()
    }

    //region LoginButton
    private val passwordVisible = ReplayLatestFlow(false)
    /**
     * Feeds the login button's isLoading. login() sets it to true before calling loginUseCase and
     * back to false on either result.
     */
    private val passwordVisibleState: Flow<Boolean> = passwordVisible
    //endregion

    //region Error
    private val loginError = ReplayLatestFlow<LoginError?>(null)
    private val errorState: Flow<UiText?> = loginError.map {
        // Each known LoginError maps to its own message, and any other subtype falls back to the
        // offline message. Null means there is no screen error.
        when (it) {
            is LoginError.ConnectionError ->
                UiText.createStatic(R.string.connectionError)
            is LoginError.BadRequestError ->
                UiText.createStatic(R.string.badRequestError)
            is LoginError.OfflineError ->
                UiText.createStatic(R.string.offlineError)
            null ->
                null
            else ->
                UiText.createStatic(R.string.offlineError)
        }
    }
    //endregion

    //region State
    val state: Flow<ScreenStateContainer<LoginIntState>> = combine(
        usernameState,
        passwordState,
        loginEnabled,
        errorState,
        passwordVisibleState,
        loading
    ) { username, password, loginEnabled, errorState, passwordVisible, isLoading ->
            val state = LoginIntState(
                email = username.copy(
                    error = if (isLoading) {
                        // Field errors pass through only while loading is true. Typing "abc"
                        // yields invalidEmail in usernameState, but state shows it only after a
                        // login click sets loading.
                        username.error
                    } else {
                        null
                    }
                ),
                password = password.copy(
                    error = if (isLoading) {
                        password.error
                    } else {
                        null
                    }
                ),
                loginButton = ButtonState(
                    label = UiText.createStatic(R.string.loginLabel),
                    enabled = loginEnabled,
                    isLoading = passwordVisible,
                    onClicked = {
                        if (password.error == null && username.error == null) {
                            // The check reads the unfiltered field states, so an invalid email
                            // blocks login even while its error is hidden from state.
                            login(username.input, password.input)
                        } else {
                            // Instead of logging in, this reveals the existing field errors on the
                            // next emission.
                            loading.setValue(true)
                        }
                    }
                ),
                forgotButton = ButtonState(
                    label = UiText.createStatic(R.string.forgotPasswordLabel),
                    onClicked = {
                        contextEvents.execute {
                            // getString runs on the collector's Context, because the view model
                            // holds none.
                            val url = getString(R.string.login_forgotPassword_url)
                            openWebPage(url, null)
                        }
                    }
                ),
                registerButton = ButtonState(
                    label = UiText.createStatic(R.string.registerLabel),
                    onClicked = {
                        contextEvents.execute {
                            val url = getString(R.string.login_register_url)
                            openWebPage(url, null)
                        }
                    }
                )
            )

            ScreenStateContainer(
                error = if (errorState != null) {
                    // onProcesses resets loginError to null, which errorState maps to null, so the
                    // next emission carries no error.
                    ErrorState(
                        value = errorState,
                        onProcesses = { loginError.setValue(null) }
                    )
                } else {
                    null
                },
                content = state
            )
        }
    //endregion

    private fun login(username: String, password: String) {
        viewModelScope.launch {
            passwordVisible.setValue(true)
            // Clears any earlier error before the call, so an old message is not shown during the
            // new attempt.
            loginError.setValue(null)

            // Only the username is trimmed; the password is passed exactly as typed.
            when (val result = loginUseCase(username.trim(), password)) {
                is Either.Right -> {
                    passwordVisible.setValue(false)

                    loadingEvents.execute {
                        invoke(true)
                    }
                }
                is Either.Left -> {
                    // The error is stored before the button's isLoading is turned off, so the
                    // message and the stopped spinner reach the same collector.
                    loginError.setValue(result.value)
                    passwordVisible.setValue(false)
                }
            }
        }
    }
}
