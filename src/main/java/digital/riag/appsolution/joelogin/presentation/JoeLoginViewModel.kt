/*
 * Drives a two-step login: submitJoeCode stores a code, and loadJoeUser authorizes it through the
 * repository, caches the response and publishes it as a LoginResult. connectJoeUser then links the
 * cached customer and reports progress as a LoginStatus, while emitAuthResult republishes the
 * cached response. Both need a successful loadJoeUser first, or they report an
 * IllegalStateException status.
 */
package digital.riag.appsolution.joelogin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import digital.riag.appsolution.joelogin.data.JoeLoginRepository
import digital.riag.appsolution.models.response.JoeAuthResponseDTO
import kotlinx.coroutines.launch

class JoeLoginViewModel(private val repo: JoeLoginRepository): ViewModel() {

    /**
     * Set only by a successful loadJoeUser and read by emitAuthResult and connectJoeUser.
     */
    private var authResponse: JoeAuthResponseDTO? = null

    private val joeCodeInput = MutableLiveData<String>()

    private val _loginStatus = MutableLiveData<LoginStatus>()
    val loginStatus: LiveData<LoginStatus> get() = _loginStatus

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> get() = _loginResult

    /**
     * Uses setValue, so it must be called on the main thread; a cached response goes out as a
     * LoginResult, while a missing one goes to loginStatus.
     */
    fun emitAuthResult() {
        if(authResponse != null) {
            _loginResult.value = LoginResult.Success(authResponse!!)
        } else {
            _loginStatus.value = LoginStatus.Error(IllegalStateException("no joe auth response"))
        }
    }

    fun connectJoeUser(recaptchaResponse: String) {
        viewModelScope.launch {
            _loginStatus.postValue(LoginStatus.Loading)
            val joeCustomer = authResponse?.joeCustomer
            if(joeCustomer == null) {
                _loginStatus.postValue(LoginStatus.Error(IllegalStateException("no joe customer")))
                return@launch
            }
            when (val result = repo.connectUser(joeCustomer, recaptchaResponse)) {
                is Either.Right -> {
                    val customer = result.value
                    _loginStatus.postValue(LoginStatus.Done)
                }
                is Either.Left -> {
                    val error = result.value
                    _loginStatus.postValue(LoginStatus.Error(error))
                }
            }
        }
    }


    fun loadJoeUser() {
        viewModelScope.launch {
            _loginResult.postValue(LoginResult.Loading)
            // Falls back to an empty string when submitJoeCode was never called.
            val code = joeCodeInput.value ?: ""
            when (val result = repo.authorizeJoe(code)) {
                is Either.Right -> {
                    val resp = result.value
                    authResponse = resp
                    _loginResult.postValue(LoginResult.Success(resp))
                }
                is Either.Left -> {
                    val error = result.value
                    _loginResult.postValue(LoginResult.Error(error))
                }
            }
        }
    }

    fun submitJoeCode(joeCode: String) {
        joeCodeInput.value = joeCode
    }

    /**
     * Lets the UI push its own failures into the same status stream, on the main thread.
     */
    fun postError(throwable: Throwable) {
        _loginStatus.value = LoginStatus.Error(throwable)
    }
}
