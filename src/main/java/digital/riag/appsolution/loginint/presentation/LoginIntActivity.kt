/*
 * Hosts the login screen. After setting its entry transition and tracking the screen state, the
 * activity injects its fields. It then renders LoginScreen from the view model's state. It
 * finishes with an OK or cancelled result when the screen or the view model's loading events
 * report an outcome.
 */
package digital.riag.appsolution.loginint.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import digital.riag.appsolution.common.BaseActivity
import digital.riag.appsolution.common.compose.helpers.observeAction
import digital.riag.appsolution.common.compose.theme.Theme
import digital.riag.appsolution.common.tracking.Tracker
import digital.riag.appsolution.loginint.LoginIntAttrs
import digital.riag.appsolution.loginint.di.LoginIntComponentProvider
import javax.inject.Inject

internal class LoginIntActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LoginIntViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(LoginIntAttrs.ATTR_ONE, LoginIntAttrs.ATTR_THREE)

        Tracker.trackState("login", "login")

        // This must run before setContent touches viewModel, because the lazy viewModels delegate
        // reads the lateinit factory on first access.
        LoginIntComponentProvider.getComponent(this).inject(this)

        setContent {
            viewModel.contextEvents.observeAction { this@LoginIntActivity }
            viewModel.loadingEvents.observeAction { ::setResult }
            // The initial value is null, so nothing is drawn until the view model emits its first
            // state.
            val state by viewModel.state.collectAsState(null)
            state?.let {
                Theme {
                    LoginScreen(it, ::setResult)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The exit animation is applied when the activity stops, mirroring the entry transition
        // set in onCreate.
        overridePendingTransition(LoginIntAttrs.ATTR_THREE, LoginIntAttrs.ATTR_TWO)
    }

    /**
     * Both outcomes close the activity. For example, success=false sets RESULT_CANCELED and
     * finishes, so the caller sees a cancellation.
     */
    private fun setResult(success: Boolean) {
        val resultStatus = if (success) RESULT_OK else RESULT_CANCELED
        setResult(resultStatus)
        finish()
    }
}
