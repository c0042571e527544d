/*
 * Drives the screen that asks the user to connect an existing Joe customer account. On view
 * creation it injects the view-model factory, wires a consent checkbox to the login button, and
 * loads the user. It then observes two streams on the activity-scoped view model: loginResult
 * switches between the loading, error and customer-summary views, and loginStatus tracks the
 * submit step. Submitting runs a SafetyNet reCAPTCHA with the challenge from the auth response and
 * passes the token to connectJoeUser. Completion, or an auth response without a customer, ends the
 * activity with RESULT_OK.
 */
package digital.riag.appsolution.joelogin.presentation.connectaccounts

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import digital.riag.appsolution.common.exceptions.AppException
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.util.WebViewActivityTarget
import digital.riag.appsolution.common.util.launchActivity
import digital.riag.appsolution.joelogin.R
import digital.riag.appsolution.joelogin.databinding.JoeLoginLandingBinding
import digital.riag.appsolution.joelogin.di.JoeLoginComponentProvider
import digital.riag.appsolution.joelogin.extensions.setClickableSpan
import digital.riag.appsolution.joelogin.presentation.LoginResult
import digital.riag.appsolution.joelogin.presentation.LoginStatus
import digital.riag.appsolution.joelogin.presentation.JoeLoginViewModel
import digital.riag.appsolution.models.response.JoeAuthResponseDTO
import digital.riag.appsolution.models.response.JoeCustomerDTO
import javax.inject.Inject
import timber.log.Timber

class JoeLoginConnectFragment : Fragment(R.layout.fragment_joe_login_connect) {

    /**
     * Filled in onViewCreated; the viewModel delegate reads it, so it must be injected before
     * viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the host activity, so the login state outlives this fragment's view.
     */
    private val viewModel: JoeLoginViewModel by activityViewModels { viewModelFactory }
    private val binding by viewBinding(JoeLoginLandingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes first because loadJoeUser below is the first access of the lazy
        // viewModel, which needs viewModelFactory.
        JoeLoginComponentProvider
            .getComponent(requireContext())
            .injectConnect(this)

        binding.accountList.layoutManager = LinearLayoutManager(context)

        setupTermsText()

        // The login button is enabled only while the consent box is checked.
        binding.acceptCheckBox.setOnCheckedChangeListener(::onConsentChanged)
        viewModel.loadJoeUser()

        viewModel.loginResult.observe(viewLifecycleOwner) { handleStateChange(it) }
        viewModel.loginStatus.observe(viewLifecycleOwner) { handleLoginStatus(it) }
    }

    private fun onConsentChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.loginButton.isEnabled = isChecked
    }

    /**
     * Builds the consent sentence and makes the terms and privacy phrases tappable, each opening
     * WebViewActivityTarget with its URL and phrase as title. Each span covers the first
     * occurrence of its phrase in the formatted text.
     */
    private fun setupTermsText() {
        val terms = getString(R.string.joeLogin_connect_conditions_terms)
        val privacyPolicy = getString(R.string.joeLogin_connect_conditions_privacy)
        val conditionText = getString(R.string.joeLogin_connect_conditions_text, terms, privacyPolicy)

        val termsUrl = getString(R.string.joeLogin_connect_conditions_terms_url)
        val privacyPolicyUrl = getString(R.string.joeLogin_connect_conditions_privacy_url)

        val spanableText = SpannableString(conditionText)

        val termsStart = conditionText.indexOf(terms)
        spanableText.setClickableSpan(termsStart, termsStart + terms.length) {
            (context ?: return@setClickableSpan).launchActivity(WebViewActivityTarget) {
                putExtra("URL", termsUrl)
                putExtra("TITLE", terms)
            }
        }

        val privacyUrlStart = conditionText.indexOf(privacyPolicy)
        spanableText.setClickableSpan(privacyUrlStart, privacyUrlStart + privacyPolicy.length) {
            (context ?: return@setClickableSpan).launchActivity(WebViewActivityTarget) {
                putExtra("URL", privacyPolicyUrl)
                putExtra("TITLE", privacyPolicy)
            }
        }

        binding.messageText.text = spanableText
        // ClickableSpan only receives taps with LinkMovementMethod set; the transparent highlight
        // hides the selection color on tap.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Reflects the submit step: a spinner replaces the button, an error shows the status view, and
     * Done closes the activity.
     */
    private fun handleLoginStatus(loginStatus: LoginStatus) {
        when (loginStatus) {
            LoginStatus.Loading -> showSubmitLoading()
            is LoginStatus.Error -> showErrorState(loginStatus.data)
            LoginStatus.Done -> finishWithResult()
        }
    }

    private fun showErrorState(error: Throwable) {
        Timber.e(error)
        binding.contentLayout.visibility = View.GONE
        binding.statusView.visibility = View.VISIBLE
        binding.firstProgress.visibility = View.GONE

        if (error is AppException.NetworkFailure) {
            binding.statusView.showRetryState()
        } else {
            binding.statusView.showErrorState()
        }
        // Retry here calls emitAuthResult, not loadJoeUser as the load error does.
        binding.statusView.setOnButtonClickListener { viewModel.emitAuthResult() }
    }

    /**
     * Reflects loading of the Joe user, which loadJoeUser starts in onViewCreated.
     */
    private fun handleStateChange(state: LoginResult) {
        when (state) {
            LoginResult.Loading -> showLoading()
            is LoginResult.Error -> showConnectError(state.error)
            is LoginResult.Success -> state.data.handleAuthResponse()
        }
    }

    private fun JoeAuthResponseDTO.handleAuthResponse() {
        // Without a joeCustomer there is nothing to confirm, so the activity finishes with
        // RESULT_OK right away.
        joeCustomer?.let { showConnectContent(it, recaptchaChallenge) } ?: finishWithResult()
    }

    /**
     * Rebuilds the summary list and resets every view to the content state, including hiding the
     * submit spinner. The click listener captures this response's recaptchaChallenge.
     */
    private fun showConnectContent(authResponse: JoeCustomerDTO, recaptchaChallenge: String) {
        JoeLoginConnectController(requireContext(), authResponse)
            .also { binding.accountList.setControllerAndBuildModels(it) }

        binding.statusView.visibility = View.GONE
        binding.firstProgress.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.secondProgress.visibility = View.GONE
        binding.loginButton.visibility = View.VISIBLE

        binding.loginButton.setOnClickListener { onSubmitClicked(recaptchaChallenge, it) }
    }

    private fun showSubmitLoading() {
        binding.loginButton.visibility = View.GONE
        binding.secondProgress.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.contentLayout.visibility = View.GONE
        binding.statusView.visibility = View.GONE
        binding.firstProgress.visibility = View.VISIBLE
    }

    private fun showConnectError(e: Exception) {
        Timber.e(e)
        binding.contentLayout.visibility = View.GONE
        binding.firstProgress.visibility = View.GONE
        binding.statusView.visibility = View.VISIBLE

        // Unlike showErrorState, this checks the exception's cause for NetworkFailure, not the
        // exception itself.
        val error = e.cause
        if (error is AppException.NetworkFailure) {
            binding.statusView.showRetryState()
        } else {
            binding.statusView.showErrorState()
        }
        // Retry reloads the Joe user from scratch.
        binding.statusView.setOnButtonClickListener { viewModel.loadJoeUser() }
    }

    private fun onSubmitClicked(recaptchaChallenge: String, view: View) {
        requestAttestation(recaptchaChallenge)
    }

    private fun finishWithResult() {
        // activity is null once detached, in which case neither call runs.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * The listeners are bound to the activity, so the Tasks API drops them when the activity stops
     * and no callback arrives afterwards.
     */
    private fun requestAttestation(recaptchaChallenge: String) {
        SafetyNet
            .getClient(requireActivity())
            .verifyWithRecaptcha(recaptchaChallenge)
            .addOnSuccessListener(requireActivity(), ::onAttestationSuccess)
            .addOnFailureListener(requireActivity(), ::onAttestationFailure)
    }

    private fun onAttestationSuccess(
        response: SafetyNetApi.RecaptchaTokenResponse
    ) {
        // A null token leaves the screen in its current state, with no call to the view model.
        response.tokenResult?.let {
            viewModel.connectJoeUser(it)
        }
    }

    private fun onAttestationFailure(
        error: Exception
    ) {
        if (error is ApiException) {
            // An error occurred while communicating with SafetyNet
            val result = CommonStatusCodes.getStatusCodeString(error.statusCode)
            val msg = error.message
            Timber.e("Error: $result $msg")
        } else {
            // An unknown, unexpected error occurred
            val msg = error.message
            Timber.e("Error: $msg")
        }
        // Every failure, whether from SafetyNet or not, is handed to the view model.
        viewModel.postError(error)
    }
}
