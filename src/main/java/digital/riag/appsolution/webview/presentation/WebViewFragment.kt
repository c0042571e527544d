/*
 * Shows a WebView for the URL in the fragment arguments and exposes a WebViewBridge named
 * AppSolution only to pages whose host the view model allows. Injection in onAttach must precede
 * onViewCreated, which reads the view model, account manager and Moshi. The WebViewClient
 * re-evaluates the bridge on each navigation and page finish, sends mailto links to an email app
 * and hands downloads to a viewer.
 */
package digital.riag.appsolution.webview.presentation

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.Moshi
import digital.riag.appsolution.common.extensions.safe
import digital.riag.appsolution.common.extensions.setGoneOrInvisible
import digital.riag.appsolution.common.extensions.show
import digital.riag.appsolution.common.extensions.viewBinding
import digital.riag.appsolution.library.user.AppAccountManager
import digital.riag.appsolution.webview.R
import digital.riag.appsolution.webview.databinding.FragmentWebviewBinding
import digital.riag.appsolution.webview.di.WebViewComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class WebViewFragment : Fragment(R.layout.fragment_webview) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var accountManager: AppAccountManager

    @Inject
    lateinit var moshi: Moshi

    private val viewModel: WebViewViewModel by viewModels { viewModelFactory }

    /**
     * Stores the start URL under the "URL" key, which onViewCreated requires.
     */
    companion object Factory {
        fun createWith(
            url: String,
        ): Fragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("URL", url)
            }
        }
    }

    private val binding by viewBinding(FragmentWebviewBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view callback because the lateinit fields and the viewModels factory are
        // first used in onViewCreated.
        WebViewComponentProvider.getComponent(context).inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView history so that restoreState in onViewCreated can bring it back
        // instead of reloading the start URL.
        binding.webView.saveState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and a non-String argument fail with different exceptions; after the
        // check initialUrl is smart-cast to String.
        val initialUrl = arguments?.get("URL") ?: throw IllegalArgumentException("Extra URL must not be null")
        if (initialUrl !is String) {
            throw IllegalStateException("Extra URL is of wrong type")
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            private fun injectJavascriptInterface(url: String) {
                // Removing the interface first means a page that fails the host check never keeps
                // a bridge added for an earlier allowed page.
                binding.webView.removeJavascriptInterface("AppSolution")
                if (viewModel.isUrlAllowed(url)) {
                    binding.webView.addJavascriptInterface(
                        WebViewBridge(requireActivity(), accountManager, moshi) {
                            activity?.finish()
                        },
                        "AppSolution",
                    )
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                safe {
                    injectJavascriptInterface(url)
                    // The WebView is revealed here, once the bridge has been set for the finished
                    // URL.
                    binding.webViewProgressBar.setGoneOrInvisible()
                    binding.webView.show()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // mailto links go to an ACTION_SENDTO intent and are consumed by returning true;
                // if no app handles them the error is only logged.
                if (url.toString().startsWith("mailto:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_SENDTO, url))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                    }
                    return true
                }
                safe {
                    injectJavascriptInterface(url.toString())
                }
                // Other URLs load in this WebView, with the bridge already re-evaluated for the
                // new URL.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Hands the download to any app that can view the URL with the reported MIME type; a null
        // URL is ignored.
        binding.webView.setDownloadListener { url, _, _, mimetype, _ ->
            if (url != null) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = url.toUri()
                    intent.setDataAndType(uri, mimetype)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }
        }

        // A fresh start loads the argument URL; after recreation the saved WebView state is used
        // instead.
        if (savedInstanceState == null) {
            binding.webView.loadUrl(initialUrl)
        } else {
            binding.webView.restoreState(savedInstanceState)
        }

        // Only an allowed start page gets hardware layering, high render priority and login-driven
        // reloads.
        if (viewModel.isUrlAllowed(initialUrl)) {
            binding.webView.apply {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                @Suppress("DEPRECATION")
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                accountManager.loggedInFlow.collect {
                    // Reload the page whenever the login state is emitted
                    binding.webView.loadUrl(initialUrl)
                }
            }
        }
    }
}
