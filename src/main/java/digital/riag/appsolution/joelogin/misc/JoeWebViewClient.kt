/*
 * Watches the login pages in a WebView and reports their progress through four callbacks. Page
 * start and finish are forwarded only while hasError is false. Every HTTP or network error on a
 * main frame sets hasError and calls the error callback, so later start and finish reports are
 * silenced. A redirect to the success path that carries a code parameter is kept out of the
 * WebView, and its code goes to onSuccessRedirectCallback.
 */
package digital.riag.appsolution.joelogin.misc

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class JoeWebViewClient(
        private val onPageStartedCallback: () -> Unit,
        private val onPageLoadedCallback: () -> Unit,
        private val onPageErrorCallback: () -> Unit,
        private val onSuccessRedirectCallback: (String) -> Unit) : WebViewClient() {


    /**
     * Nothing in this class resets it to false, so it stays set until other code clears it.
     */
    var hasError: Boolean = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!hasError)
            onPageStartedCallback()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!hasError)
            onPageLoadedCallback()
    }

    /**
     * A failing HTTP response sets the error flag only for the main frame, not for a subresource
     * such as an image.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (request?.isForMainFrame != true) return
        hasError = true
        onPageErrorCallback()
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != true) return
        hasError = true
        onPageErrorCallback()
    }

    // log the redirects and intercept the login success redirect to pass on the code
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Timber.d("shouldOverrideUrlLoading on ${JoeWebViewClient::class.java.canonicalName}")
        val code = JoeLoginUriHelper.getLoginCode(request.url)
        // Both checks are needed: a success path without a code loads normally.
        if (JoeLoginUriHelper.isLoginSuccessUrl(request.url) && code != null) {
            onSuccessRedirectCallback(code)
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
