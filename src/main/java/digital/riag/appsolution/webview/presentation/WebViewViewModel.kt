/*
 * Passes URL checks straight to UrlPolicy's host allow list; holds no state.
 */
package digital.riag.appsolution.webview.presentation

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class WebViewViewModel @Inject constructor(
    private val useCase: UrlPolicy,
) : ViewModel() {
    fun isUrlAllowed(url: String) = useCase.isHostAllowed(url)
}
