/*
 * Shows the server's login page in a WebView and switches between progress, page and error views
 * as loading proceeds. onViewCreated injects dependencies, wires the web view client and the retry
 * button, then loads the auth page. JoeWebViewClient callbacks pick the visible state. On a
 * success redirect, the received code goes to the activity-scoped view model and navigation moves
 * to the user view.
 */
package digital.riag.appsolution.joelogin.presentation.loginwebview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.common.network.BaseUrlProvider
import digital.riag.appsolution.joelogin.R
import digital.riag.appsolution.joelogin.databinding.JoeLoginWebBinding
import digital.riag.appsolution.joelogin.di.JoeLoginComponent
import digital.riag.appsolution.joelogin.di.JoeLoginComponentProvider
import digital.riag.appsolution.joelogin.misc.JoeWebViewClient
import digital.riag.appsolution.joelogin.presentation.JoeLoginViewModel
import javax.inject.Inject

class JoeLoginWebFragment : Fragment(R.layout.fragment_joe_login_web) {

    @Inject
    lateinit var baseUrlProvider: BaseUrlProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the submitted code stays available after this fragment leaves.
     * The factory lambda reads viewModelFactory only when the view model is first used, which must
     * come after injection.
     */
    private val viewModel: JoeLoginViewModel by activityViewModels(
        factoryProducer = { viewModelFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (JoeLoginComponentProvider.getComponent(requireContext()) as JoeLoginComponent).injectWeb(fragment = this)
        setupWebView()
        setupStatusView()
        loadLoginPage()
    }

    private fun loadLoginPage() {
        // Clears the client's error flag before every load, including retries from the status
        // view.
        webViewClient.hasError = false
        showLoadingState()
        val basicAuthCredentials = baseUrlProvider.getBasicAuthCredentials()
        // The header is only sent when credentials exist. For credentials "abc" it is
        // "Authorization: Basic abc", and with null credentials the map is empty.
        val headers = basicAuthCredentials?.let { mapOf("Authorization" to "Basic $it") }.orEmpty()
        // AUTH_PATH is appended directly to the base URL, with no separator inserted.
        binding.webView.loadUrl("${baseUrlProvider.getUrl()}$AUTH_PATH", headers)
    }

    private fun showErrorState() {
        // Each state method returns early when the fragment has no view, because web view
        // callbacks can arrive when no view exists.
        if (view == null) return
        binding.progressBar.isVisible = false
        binding.statusView.isVisible = true
        binding.webView.isVisible = false
    }

    private fun showWebViewState() {
        if (view == null) return
        binding.progressBar.isVisible = false
        binding.statusView.isVisible = false
        binding.webView.isVisible = true
    }

    private fun showLoadingState() {
        if (view == null) return
        binding.progressBar.isVisible = true
        binding.statusView.isVisible = false
        binding.webView.isVisible = false
    }

    private fun setupStatusView() {
        // Sets the status view's error appearance once, and the state methods below only toggle
        // its visibility.
        binding.statusView.showErrorState()
        // Retry reloads the login page
        binding.statusView.setOnButtonClickListener { loadLoginPage() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView) {
            webViewClient = this@JoeLoginWebFragment.webViewClient
            // The login page needs JavaScript and DOM storage to be enabled.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    /**
     * Built with method references to the state functions. The success handler shows the loader
     * while it submits the code and navigates away.
     */
    private val webViewClient = JoeWebViewClient(
        onPageStartedCallback = ::showLoadingState,
        onPageLoadedCallback = ::showWebViewState,
        onPageErrorCallback = ::showErrorState,
        onSuccessRedirectCallback = {
            showLoadingState()
            viewModel.submitJoeCode(it)
            findNavController().navigate(R.id.navigationUserViewAction)
        },
    )

    private val binding by viewBinding(JoeLoginWebBinding::bind)

    private companion object {
        const val AUTH_PATH = "api/v1/joeLoginHtml"
    }
}
